/*
 * STAND-IN: a small replacement for the app's backend, which can't be had here. It is not the
 * real server. It serves the endpoints of com.selvelix.color.base.ApiService that the app calls,
 * under the same paths and JSON shapes (the BaseResponse envelope, data always a list, paging
 * meta, errors and confirmations), with a cookie session from login. State lives in memory,
 * seeded from stubserver/seed.json; every answer is computed from that state and the request.
 * It also takes the OSS-style upload, serves the uploaded files, stands in for OCR and serves the
 * plain agreement, privacy and help pages.
 *
 * In-process (tests): val port = StubServer.start(0); ...; StubServer.stop()
 * On its own (README): main(args), port from args[0] or -Dstubserver.port (default 8080).
 */
package com.selvelix.stubserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

/** An error answered as `errors[0]` of the envelope, with HTTP status 400 unless given. */
class ApiError(val code: String, message: String, val status: Int = 400) : RuntimeException(message)

/** A confirmation the client has to answer: the request is re-sent with the chosen option. */
class NeedConfirmation(val code: String, message: String, val options: List<Pair<String, String>>) :
    RuntimeException(message)

/** One page of a list, answered with `meta.paging`. */
class Page(val items: List<JsonElement>, val pageIndex: Int, val pageSize: Int, val itemCount: Int)

/** A plain answer outside the envelope: a page, an uploaded file, an empty 204. */
class Raw(val status: Int, val contentType: String, val bytes: ByteArray)

/** One request as a handler sees it. */
class Call(
    val method: String,
    val path: String,
    private val vars: Map<String, String>,
    val query: Map<String, List<String>>,
    val bodyBytes: ByteArray,
    val contentType: String,
    val host: String,
    val sessionId: String?,
    val user: JsonObject?
) {
    val body: JsonObject? by lazy {
        if (bodyBytes.isEmpty() || contentType.startsWith("multipart")) null
        else runCatching { JsonParser.parseString(String(bodyBytes, Charsets.UTF_8)).asJsonObject }.getOrNull()
    }

    /** The signed-in user; 403 without a session, as the app expects. */
    val me: JsonObject get() = user ?: throw ApiError("403", "未登录", 403)
    val meId: Long get() = me.long("id")!!

    fun q(name: String): String? = query[name]?.firstOrNull()?.takeIf { it.isNotEmpty() }
    fun qAll(name: String): List<String> = query[name].orEmpty()
    fun v(name: String): String = vars.getValue(name)
    fun id(name: String): Long = v(name).toLong()

    /** `data[0]` of the BaseRequest body. */
    fun item(): JsonElement = body?.getAsJsonArray("data")?.firstOrNull()
        ?: throw ApiError("BAD_REQUEST", "请求数据为空")

    fun obj(): JsonObject = item().takeIf { it.isJsonObject }?.asJsonObject
        ?: throw ApiError("BAD_REQUEST", "请求数据格式错误")

    fun items(): List<JsonObject> = body?.getAsJsonArray("data")?.filter { it.isJsonObject }?.map { it.asJsonObject }
        .orEmpty().ifEmpty { throw ApiError("BAD_REQUEST", "请求数据为空") }

    /** True when the request carries a confirmation of [code] with a chosen option. */
    fun confirmed(code: String): Boolean = body?.getAsJsonArray("confirmations").orEmpty()
        .any { it.asJsonObject.str("code") == code && it.asJsonObject.get("confirmedOption")?.isJsonObject == true }

    /** Paging from `pageIndex` (from 1) and `pageSize` (20 when absent). */
    fun page(items: List<JsonElement>): Page {
        val size = q("pageSize")?.toIntOrNull()?.coerceAtLeast(1) ?: 20
        val index = q("pageIndex")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        return Page(items.drop((index - 1) * size).take(size), index, size, items.size)
    }
}

typealias Handler = (Call) -> Any?

internal class Route(val method: String, pattern: String, val handler: Handler) {
    val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
    // {xxxId} takes digits only, so "job/query" never matches "job/{jobId}"
    val regex = Regex(pattern.replace(Regex("\\{(\\w+)}")) { if (it.groupValues[1].endsWith("Id")) "(\\d+)" else "([^/]+)" })
}

/** Where each part of the server registers its endpoints. */
class Routes {
    internal val all = mutableListOf<Route>()
    fun get(path: String, h: Handler) = add("GET", path, h)
    fun post(path: String, h: Handler) = add("POST", path, h)
    fun put(path: String, h: Handler) = add("PUT", path, h)
    fun delete(path: String, h: Handler) = add("DELETE", path, h)
    private fun add(method: String, path: String, h: Handler) { all += Route(method, path, h) }
}

object StubServer {
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private var server: HttpServer? = null
    private val routes: List<Route> by lazy {
        Routes().also { AccountApi.register(it); JobApi.register(it); MallApi.register(it) }.all
    }
    /** Session cookie value to user id. */
    private val sessions = HashMap<String, Long>()
    const val SESSION_COOKIE = "SESSION"

    /** Paths that answer without a session. */
    private val open = listOf(
        "enocolor/client/security/authenticate", "enocolor/client/security/password/cellphone",
        "enocolor/client/security/signup"
    )

    /** Starts on [port] (0: a free one) with state fresh from the seed file; returns the port. */
    @JvmStatic
    @Synchronized
    fun start(port: Int = 0): Int {
        stop()
        Store.reset()
        sessions.clear()
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.start()
        server = http
        return http.address.port
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val port = args.firstOrNull()?.toInt() ?: System.getProperty("stubserver.port", "8080").toInt()
        println("Stub server (stand-in backend) on http://127.0.0.1:${start(port)}/")
    }

    fun login(userId: Long): String = UUID.randomUUID().toString().also { synchronized(this) { sessions[it] = userId } }
    fun logout(sessionId: String?) = synchronized(this) { sessions.remove(sessionId) }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.trim('/')
        val query = parseQuery(exchange.requestURI.rawQuery)
        val bytes = exchange.requestBody.readBytes()
        val method = exchange.requestMethod
        val sessionId = exchange.requestHeaders["Cookie"].orEmpty().flatMap { it.split(";") }
            .map { it.trim() }.firstOrNull { it.startsWith("$SESSION_COOKIE=") }?.substringAfter("=")
        var status = 200
        var body: ByteArray
        var type = "application/json;charset=UTF-8"
        val out = JsonObject()
        try {
            val (route, match) = routes.firstNotNullOfOrNull { r ->
                r.regex.matchEntire(path)?.takeIf { r.method == method }?.let { r to it }
            } ?: throw ApiError("404", "没有此接口: $method /$path", 404)
            val result = synchronized(Store) {
                val user = synchronized(this) { sessions[sessionId] }?.let { Store.find("users", it) }
                if (user == null && path.startsWith("enocolor/client/") && open.none { path.startsWith(it) }) {
                    throw ApiError("403", "未登录", 403)
                }
                val vars = route.names.zip(match.groupValues.drop(1)).toMap()
                val host = "http://" + (exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1")
                route.handler(Call(method, path, vars, query, bytes,
                    exchange.requestHeaders.getFirst("Content-Type").orEmpty(), host, sessionId, user))
            }
            when (result) {
                is Raw -> { status = result.status; type = result.contentType; body = result.bytes }
                is Login -> {
                    exchange.responseHeaders.add("Set-Cookie", "$SESSION_COOKIE=${result.session}; Path=/; HttpOnly")
                    out.add("data", JsonArray().apply { add(result.session) })
                    body = envelope(out)
                }
                is Page -> {
                    out.add("data", JsonArray().apply { result.items.forEach { add(Store.public(it)) } })
                    out.add("meta", JsonObject().apply {
                        add("paging", JsonObject().apply {
                            addProperty("pageIndex", result.pageIndex)
                            addProperty("pageSize", result.pageSize)
                            addProperty("itemCount", result.itemCount)
                            addProperty("pageCount", (result.itemCount + result.pageSize - 1) / result.pageSize)
                        })
                    })
                    body = envelope(out)
                }
                else -> {
                    val list = when (result) {
                        null, is Unit -> emptyList()
                        is List<*> -> result
                        else -> listOf(result)
                    }
                    out.add("data", JsonArray().apply { list.forEach { add(Store.public(gson.toJsonTree(it))) } })
                    body = envelope(out)
                }
            }
        } catch (e: ApiError) {
            status = e.status
            out.add("errors", JsonArray().apply {
                add(JsonObject().apply { addProperty("code", e.code); addProperty("message", e.message) })
            })
            body = envelope(out)
        } catch (e: NeedConfirmation) {
            status = 400
            out.add("confirmations", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("code", e.code)
                    addProperty("message", e.message)
                    add("options", JsonArray().apply {
                        e.options.forEachIndexed { i, (code, message) ->
                            add(JsonObject().apply {
                                addProperty("code", code); addProperty("message", message); addProperty("primary", i == 0)
                            })
                        }
                    })
                })
            })
            body = envelope(out)
        } catch (e: Exception) {
            e.printStackTrace()
            status = if (e is NumberFormatException || e is IllegalStateException || e is ClassCastException) 400 else 500
            out.add("errors", JsonArray().apply {
                add(JsonObject().apply { addProperty("code", "$status"); addProperty("message", e.toString()) })
            })
            body = envelope(out)
        }
        println("stub-server: $method /$path${exchange.requestURI.rawQuery?.let { "?$it" } ?: ""} -> $status")
        exchange.responseHeaders.add("Content-Type", type)
        if (status == 204) {
            exchange.sendResponseHeaders(204, -1)
        } else {
            exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.write(body)
        }
    }

    private fun envelope(out: JsonObject): ByteArray {
        for (key in listOf("errors", "confirmations", "data")) if (!out.has(key)) out.add(key, JsonArray())
        return gson.toJson(out).toByteArray(Charsets.UTF_8)
    }

    private fun parseQuery(raw: String?): Map<String, List<String>> = raw.orEmpty().split("&")
        .filter { it.isNotEmpty() }
        .map { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8") }
        .groupBy({ it.first }, { it.second })
}

/** A successful login: the session cookie is set and its id answered as `data[0]`. */
class Login(val session: String)
