/*
 * STAND-IN (part of the stub backend, see StubServer.kt): the in-memory state, seeded from
 * stubserver/seed.json, plus the JSON helpers and the plain colour maths the endpoints share.
 * Keys that start with "_" (passwords, owners) stay in the state and never go out.
 */
package com.selvelix.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.exp
import kotlin.math.pow
import kotlin.math.sqrt

object Store {
    private lateinit var state: JsonObject
    private var lastId = 0L

    /** Uploaded files by object key. */
    val files = HashMap<String, ByteArray>()

    /** Verify codes by purpose and cellphone. */
    val codes = HashMap<String, String>()

    fun reset() {
        val text = Store::class.java.getResourceAsStream("/stubserver/seed.json")!!.reader(Charsets.UTF_8).readText()
        state = JsonParser.parseString(text).asJsonObject
        lastId = state.getAsJsonObject("collections").entrySet().flatMap { it.value.asJsonArray }
            .maxOf { it.asJsonObject.long("id") ?: 0L }
        files.clear()
        codes.clear()
    }

    /** A settings object of the seed (lookups, hints, system attributes, ...). */
    fun seed(name: String): JsonElement = state.get(name)

    fun list(name: String): JsonArray = state.getAsJsonObject("collections").getAsJsonArray(name)
    fun all(name: String): List<JsonObject> = list(name).map { it.asJsonObject }
    fun find(name: String, id: Long?): JsonObject? = all(name).firstOrNull { it.long("id") == id }
    fun get(name: String, id: Long?): JsonObject = find(name, id) ?: throw ApiError("NOT_FOUND", "数据不存在: $name $id")

    /** Adds [item] under a new id and returns the id. */
    fun insert(name: String, item: JsonObject): Long {
        val id = ++lastId
        item.addProperty("id", id)
        list(name).add(item)
        return id
    }

    fun remove(name: String, id: Long) {
        if (!list(name).remove(get(name, id))) throw ApiError("NOT_FOUND", "数据不存在")
    }

    /** A deep copy without the private "_" keys. */
    fun public(element: JsonElement): JsonElement = when {
        element.isJsonObject -> JsonObject().also { copy ->
            element.asJsonObject.entrySet().filter { !it.key.startsWith("_") }.forEach { copy.add(it.key, public(it.value)) }
        }
        element.isJsonArray -> JsonArray().also { copy -> element.asJsonArray.forEach { copy.add(public(it)) } }
        else -> element
    }
}

fun JsonObject.str(key: String): String? = get(key)?.takeIf { it.isJsonPrimitive }?.asString
fun JsonObject.long(key: String): Long? = get(key)?.takeIf { it.isJsonPrimitive }?.asString?.toLongOrNull()
fun JsonObject.dbl(key: String): Double? = get(key)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()
fun JsonObject.o(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject
fun JsonObject.arr(key: String): JsonArray = get(key)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
/** The `code` of a LookupDto field. */
fun JsonObject.code(key: String): String? = o(key)?.str("code")
fun JsonArray?.orEmpty(): JsonArray = this ?: JsonArray()

/** Copies each field of [from] that is set, except the id and private keys. */
fun JsonObject.merge(from: JsonObject, vararg except: String): JsonObject = apply {
    from.entrySet().filter { it.key != "id" && !it.key.startsWith("_") && it.key !in except && it.value !is JsonNull }
        .forEach { add(it.key, it.value.deepCopy()) }
}

fun json(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    pairs.forEach { (k, v) ->
        when (v) {
            null -> {}
            is JsonElement -> add(k, v)
            is String -> addProperty(k, v)
            is Number -> addProperty(k, v)
            is Boolean -> addProperty(k, v)
            else -> throw IllegalArgumentException(k)
        }
    }
}

fun lookup(code: String?, message: String? = null): JsonObject? = code?.let { json("code" to it, "message" to message) }

/** The seed's message for a lookup [code] of [type] (seed "lookups"). */
fun lookupOf(type: String, code: String?): JsonObject? = code?.let { c ->
    Store.seed("lookups").asJsonObject.arr(type).map { it.asJsonObject }.firstOrNull { it.str("code") == c }?.deepCopy()
        ?: lookup(c)
}

private val ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
fun now(): String = LocalDateTime.now().format(ISO)
fun parseTime(text: String?): LocalDateTime? = text?.takeIf { it.length >= 19 }?.let { runCatching { LocalDateTime.parse(it.take(19), ISO) }.getOrNull() }

fun money(value: Double): String = "%.2f".format(value)

/** 1 to 100: the match score of a ΔE. */
fun score(deltaE: Double): Int = (100 - deltaE * 10).toInt().coerceIn(1, 100)

/**
 * Plain colour maths, a stand-in for the real algorithm service: reflectance at 400..700 nm
 * (nm400..nm700, in hundredths of a percent) to CIELAB through an analytic fit of the CIE 1931
 * colour-matching functions under an equal-energy light, and ΔE as CIE76.
 */
object Colour {
    const val FULL = 10000.0
    private fun g(x: Double, mu: Double, s1: Double, s2: Double) = exp(-0.5 * ((x - mu) / if (x < mu) s1 else s2).pow(2))
    private val cmf = (0..30).map { i ->
        val l = 400.0 + 10 * i
        doubleArrayOf(
            1.056 * g(l, 599.8, 37.9, 31.0) + 0.362 * g(l, 442.0, 16.0, 26.7) - 0.065 * g(l, 501.1, 20.4, 26.2),
            0.821 * g(l, 568.8, 46.9, 40.5) + 0.286 * g(l, 530.9, 16.3, 31.1),
            1.217 * g(l, 437.0, 11.8, 36.0) + 0.681 * g(l, 459.0, 26.0, 13.8)
        )
    }
    private val white = DoubleArray(3) { k -> cmf.sumOf { it[k] } }

    fun reflectance(angle: JsonObject): DoubleArray = DoubleArray(31) { (angle.dbl("nm${400 + 10 * it}") ?: 0.0) / FULL }

    fun lab(angle: JsonObject): DoubleArray {
        val r = reflectance(angle)
        val f = DoubleArray(3) { k ->
            val t = cmf.indices.sumOf { r[it] * cmf[it][k] } / white[k]
            if (t > (6.0 / 29).pow(3)) Math.cbrt(t) else t / (3 * (6.0 / 29).pow(2)) + 4.0 / 29
        }
        return doubleArrayOf(116 * f[1] - 16, 500 * (f[0] - f[1]), 200 * (f[1] - f[2]))
    }

    fun deltaE(a: JsonObject, b: JsonObject): Double {
        val x = lab(a); val y = lab(b)
        return sqrt((x[0] - y[0]).pow(2) + (x[1] - y[1]).pow(2) + (x[2] - y[2]).pow(2))
    }

    /** Spectral angle (degrees) between two reflectance curves. */
    fun sam(a: JsonObject, b: JsonObject): Double {
        val x = reflectance(a); val y = reflectance(b)
        val dot = x.indices.sumOf { x[it] * y[it] }
        val norm = sqrt(x.sumOf { it * it }) * sqrt(y.sumOf { it * it })
        return if (norm == 0.0) 90.0 else Math.toDegrees(Math.acos((dot / norm).coerceIn(-1.0, 1.0)))
    }

    /** Mean ΔE over the angles two colour panels share by position; null when either has none. */
    fun panelDeltaE(a: JsonObject?, b: JsonObject?): Double? {
        val x = a?.arr("angles").orEmpty(); val y = b?.arr("angles").orEmpty()
        val n = minOf(x.size(), y.size())
        if (n == 0) return null
        return (0 until n).sumOf { deltaE(x[it].asJsonObject, y[it].asJsonObject) } / n
    }

    fun panelSam(a: JsonObject?, b: JsonObject?): Double? {
        val x = a?.arr("angles").orEmpty(); val y = b?.arr("angles").orEmpty()
        val n = minOf(x.size(), y.size())
        if (n == 0) return null
        return (0 until n).sumOf { sam(x[it].asJsonObject, y[it].asJsonObject) } / n
    }
}

fun round2(v: Double): JsonPrimitive = JsonPrimitive(Math.round(v * 100) / 100.0)
