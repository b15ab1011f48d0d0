package com.selvelix.common.http.converts

import java.lang.reflect.Type
import okio.Buffer
import okhttp3.RequestBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Turns an object given as a @Query, @Path, @Field or @Header value into its JSON text through the
 * wrapped Gson factory. Strings, numbers, booleans and characters keep Retrofit's toString.
 */
class JsonStringConverterFactory(private val delegateFactory: GsonConverterFactory) : Converter.Factory() {

    override fun stringConverter(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): Converter<*, String>? {
        if (type is Class<*> && (type.isPrimitive || type == String::class.java || type == Char::class.javaObjectType
                    || type == Boolean::class.javaObjectType || Number::class.java.isAssignableFrom(type))) {
            return null
        }
        @Suppress("UNCHECKED_CAST")
        val delegate = delegateFactory.requestBodyConverter(type, annotations, arrayOf(), retrofit)
                as Converter<Any, RequestBody>? ?: return null
        return Converter<Any, String> { value ->
            val buffer = Buffer()
            delegate.convert(value)?.writeTo(buffer)
            buffer.readUtf8()
        }
    }
}
