/*
 * Reads a vector-drawable XML file from the app's assets and turns each path element into an
 * SVGPathDto, in document order. getXmlPathGroup walks the pull parser's events on the IO
 * dispatcher. At each path start tag it hands the parser to handlePathDocument, which reads the
 * attributes at the current position without moving the parser. Group and clip-path tags are
 * skipped, so nesting has no effect on the flat result. Path data is converted by
 * SVGParser.parsePath together with the caller's locations array.
 */
package com.selvelix.color.utils

import android.content.Context
import android.util.Log

import com.selvelix.color.bean.dto.SVGPathDto

import java.math.BigDecimal
import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserFactory

class VectorXmlParser {
    companion object {
        @JvmStatic
        suspend fun getXmlPathGroup(
            context: Context,
            fileName: String,
            locations: IntArray
        ): ArrayList<SVGPathDto> = withContext(Dispatchers.IO) {
            // The locations array must have at least two entries, or this log line throws before
            // any parsing.
            Log.d("CarOrientationFragment", "getXmlPathGroup: ${locations[0]} ${locations[1]} currentThreadName = ${Thread.currentThread().name}")
            val list: ArrayList<SVGPathDto> = ArrayList()
            var eventType: Int
            //初始化XMLPull解析器
            val parserFactory = XmlPullParserFactory.newInstance()
            val xmlPullParser = parserFactory.newPullParser()
            // The asset stream is closed even if parsing throws. A missing asset's IOException
            // reaches the caller.
            context.assets.open(fileName).use { input ->
            xmlPullParser.setInput(input, "UTF-8")
            eventType = xmlPullParser.eventType
            while (eventType != XmlPullParser.END_DOCUMENT) {
                // Name is null for events that are not tags, which is why it is checked before
                // matching.
                val nodeName = xmlPullParser.name
                when (eventType) {
                    XmlPullParser.START_DOCUMENT -> {
                    }
                    XmlPullParser.END_DOCUMENT -> {
                    }
                    XmlPullParser.START_TAG -> {
                        val attributeCount = xmlPullParser.attributeCount
                        if (nodeName != null) {
                            when (nodeName) {
                                "group" -> { }
                                "clip-path" -> { }
                                "path" -> {
                                    list.add(handlePathDocument(xmlPullParser, locations))
                                }
                                else -> { }
                            }
                        }
                    }
                    XmlPullParser.END_TAG -> { }
                    else -> {
                    }
                }
                // Because handlePathDocument does not advance the parser, this single next() call
                // is the only thing moving through the document.
                eventType = xmlPullParser.next()
            }
            }
            list
        }

        private fun handlePathDocument(
            xmlPullParser: XmlPullParser,
            locations: IntArray
        ): SVGPathDto {
            // The factory is not namespace-aware by default, so attribute names arrive with their
            // prefix, such as "android:fillColor", and are matched that way. Attributes that are
            // absent leave the DTO's defaults in place.
            val count = xmlPullParser.attributeCount
            val path = SVGPathDto()
            if (count > 0) {
                //获取当前节点属性
                for (index in 0 until count) {
                    val attrName = xmlPullParser.getAttributeName(index)
                    val value = xmlPullParser.getAttributeValue(index)
                    if (attrName != null) {
                        when (attrName) {
                            "android:fillColor" -> {
                                path.fillColor = value
                            }
                            "android:strokeWidth" -> {
                                // A non-numeric width throws NumberFormatException and aborts the
                                // whole file's parse. For example, "1.5" becomes 1.5.
                                path.strokeWidth = BigDecimal(value).toDouble()
                            }
                            "android:strokeColor" -> {
                                path.strokeColor = value
                            }
                            "android:pathData" -> {
                                val parsePath = SVGParser.parsePath(value, locations)
                                path.pathData = parsePath
                            }
                            "android:name" -> {
                                // The name is split at the first underscore. For example,
                                // "door_left" gives name "door" and spraySurface "left", and
                                // "a_b_c" gives "a" and "b_c". Without an underscore, spraySurface
                                // is left untouched.
                                val indexOfUnderline = value.indexOf("_")
                                if(indexOfUnderline == -1){
                                    path.name = value
                                }else{
                                    val name = value.substring(0, indexOfUnderline)
                                    path.name = name
                                    val spraySurface = value.substring(indexOfUnderline + 1, value.length)
                                    path.spraySurface = spraySurface
                                }
                            }
                        }
                    }
                }
            }

            return path
        }
    }
}
