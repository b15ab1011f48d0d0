/*
 * STAND-IN (part of the stub backend, see StubServer.kt): accounts and sessions, common data
 * (lookups, hints, areas, vehicle brands, system attributes), feedback, spectro records, the
 * OSS-style upload, OCR and the plain agreement/privacy/help pages.
 *
 * There is no SMS here: a verify code is made by the server and printed to its output.
 * OCR is not real: it reads the plate number or VIN written into the uploaded file, as a PNG
 * text chunk (tEXt, any keyword) or as the whole file when that is plain text.
 */
package com.selvelix.stubserver

import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.random.Random

object AccountApi {
    private const val OSS_KEY_ID = "stub-access-id"
    private const val OSS_SECRET = "stub-oss-secret"
    private val PLATE = Regex("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")
    private val VIN = Regex("[A-HJ-NPR-Z0-9]{17}")

    fun register(r: Routes) {
        r.get("enocolor/common/lookup/{lookupType}") { c ->
            Store.seed("lookups").asJsonObject.get(c.v("lookupType"))?.asJsonArray?.toList()
                ?: throw ApiError("LOOKUP_TYPE_NOT_FOUND", "没有此类型: ${c.v("lookupType")}")
        }
        r.get("enocolor/common/hint/{hintTypeCode}") { c ->
            Store.seed("hints").asJsonObject.get(c.v("hintTypeCode"))?.asJsonArray?.map { json("name" to it.asString) }
                ?: throw ApiError("HINT_TYPE_NOT_FOUND", "没有此类型: ${c.v("hintTypeCode")}")
        }
        r.get("enocolor/common/system/attribute") {
            Store.seed("systemAttributes").asJsonObject.entrySet().map { (code, value) ->
                json("id" to lookupOf("SYSTEM_ATTRIBUTE", code), "value" to value.asString)
            }
        }
        r.get("enocolor/common/area/children") { c ->
            val parent = c.q("parentCode")?.toLong()
            Store.all("areas").filter { it.long("_parentCode") == parent }.map { area(it, true) }
        }
        r.get("enocolor/common/vehicle/brand") { c ->
            val depth = c.q("depth")?.toInt() ?: 1
            Store.all("vehicleBrands").map { b -> b.deepCopy().apply { if (depth < 2) remove("models") } }
        }

        // security
        r.post("enocolor/client/security/authenticate") { c ->
            val auth = c.obj()
            if (auth.code("type") != "USRPWD") throw ApiError("SSO_AUTHENTICATE_TYPE_UNSUPPORTED", "不支持此登录方式")
            val user = userByCellphone(auth.str("username"))
            if (user == null || user.str("_password") != auth.str("password")) {
                throw ApiError("SSO_AUTHENTICATE_FAILED", "手机号或密码错误")
            }
            Login(StubServer.login(user.long("id")!!))
        }
        r.get("enocolor/client/security/user") { c ->
            // the user's area with its parent chain, as the area pickers and addresses read it
            c.me.deepCopy().apply {
                Store.all("areas").firstOrNull { it.long("code") == o("area")?.long("code") }?.let { add("area", area(it)) }
            }
        }
        r.put("enocolor/client/security/user") { c ->
            val dto = c.obj()
            val type = dto.code("type")
            if (type != null && type != c.me.code("type") && c.me.code("type") != "NA") {
                throw ApiError("USER_TYPE_UNCHANGEABLE", "角色不可更改")
            }
            if (type != null && type !in listOf("P", "R", "B", "NA")) throw ApiError("USER_TYPE_INVALID", "角色不正确")
            val fields = listOf("type", "companyName", "avatar", "nickname", "name", "contact", "cellphone", "areaCode", "area", "address")
            fields.forEach { f -> dto.get(f)?.takeIf { !it.isJsonNull }?.let { c.me.add(f, it.deepCopy()) } }
            null
        }
        r.post("enocolor/client/security/logout") { c -> StubServer.logout(c.sessionId); null }
        r.get("enocolor/client/security/password/cellphone/verify/code") { c ->
            val cellphone = c.q("cellphone") ?: throw ApiError("CELLPHONE_REQUIRED", "请输入手机号")
            userByCellphone(cellphone) ?: throw ApiError("USER_NOT_FOUND", "该手机号未注册")
            sendCode("password", cellphone)
        }
        r.post("enocolor/client/security/password/cellphone/verify/code") { c -> checkCode("password", c.obj()); null }
        r.post("enocolor/client/security/password/cellphone") { c ->
            val dto = c.obj()
            checkCode("password", dto)
            val user = userByCellphone(dto.str("cellphone")) ?: throw ApiError("USER_NOT_FOUND", "该手机号未注册")
            user.addProperty("_password", dto.str("newPassword")?.takeIf { it.isNotEmpty() } ?: throw ApiError("PASSWORD_REQUIRED", "请输入密码"))
            Store.codes.remove("password:${dto.str("cellphone")}")
            null
        }
        r.get("enocolor/client/security/signup/verify/code") { c ->
            val cellphone = c.q("cellphone") ?: throw ApiError("CELLPHONE_REQUIRED", "请输入手机号")
            if (userByCellphone(cellphone) != null) throw ApiError("USER_EXISTED", "该手机号已注册")
            sendCode("signup", cellphone)
        }
        r.post("enocolor/client/security/signup/verify/code") { c -> checkCode("signup", c.obj()); null }
        r.post("enocolor/client/security/signup") { c ->
            val dto = c.obj()
            checkCode("signup", dto)
            val cellphone = dto.str("cellphone")!!
            if (userByCellphone(cellphone) != null) throw ApiError("USER_EXISTED", "该手机号已注册")
            val password = dto.str("password")?.takeIf { it.isNotEmpty() } ?: throw ApiError("PASSWORD_REQUIRED", "请输入密码")
            Store.codes.remove("signup:$cellphone")
            Store.insert("users", json("type" to lookupOf("USER_TYPE", "NA"), "cellphone" to cellphone,
                "name" to cellphone, "ssoUserId" to "sso-$cellphone", "certification" to false, "_password" to password))
        }
        r.post("enocolor/client/security/password") { c ->
            val dto = c.obj()
            if (dto.str("originalPassword") != c.me.str("_password")) throw ApiError("PASSWORD_INCORRECT", "原密码错误")
            c.me.addProperty("_password", dto.str("newPassword")?.takeIf { it.isNotEmpty() } ?: throw ApiError("PASSWORD_REQUIRED", "请输入新密码"))
            null
        }

        // feedback: the spectro page posts to Constants.FEEDBACK_URL, the suggestion page to submit
        for (path in listOf("enocloud/cloud/feedback/create", "enocloud/common/feedback/submit")) r.post(path) { c ->
            val dto = c.obj()
            if (dto.str("content").isNullOrBlank()) throw ApiError("FEEDBACK_CONTENT_REQUIRED", "内容不可为空")
            Store.insert("feedbacks", dto.deepCopy().apply { addProperty("_userId", c.user?.long("id")); addProperty("preparedDatetime", now()) })
        }

        // spectro records, one per user and serial number
        r.post("enocolor/client/spectro") { c ->
            val serialNo = c.obj().str("serialNo")?.takeIf { it.isNotBlank() } ?: throw ApiError("SPECTRO_SERIAL_NO_REQUIRED", "缺少测色仪序列号")
            spectroBySerialNo(c, serialNo)?.long("id")
                ?: Store.insert("spectros", json("_ownerId" to c.meId, "brand" to "SELVELIX", "serialNo" to serialNo,
                    "name" to serialNo, "manufacturerDate" to now().take(10)))
        }
        r.put("enocolor/client/spectro") { c ->
            val dto = c.obj()
            val name = dto.str("name")?.takeIf { it.isNotBlank() } ?: throw ApiError("SPECTRO_NAME_REQUIRED", "请输入名称")
            ownSpectro(c, dto.long("id")).addProperty("name", name)
            null
        }
        r.get("enocolor/client/spectro/{userSpectroId}") { c -> ownSpectro(c, c.id("userSpectroId")) }
        r.get("enocolor/client/spectro/serialNo") { c -> spectroBySerialNo(c, c.q("serialNo") ?: throw ApiError("SPECTRO_SERIAL_NO_REQUIRED", "缺少测色仪序列号")) }
        r.post("enocolor/client/spectro/verify") { c ->
            val panel = c.obj()
            val spectro = ownSpectro(c, panel.o("spectro")?.long("id"))
            val standard = Store.seed("whiteStandard").asJsonObject
            val deltaE = Colour.panelDeltaE(panel, standard) ?: throw ApiError("COLOR_PANEL_EMPTY", "没有测量数据")
            val threshold = standard.dbl("threshold")!!
            val time = now()
            spectro.addProperty("lastAssertDatetime", time)
            spectro.add("lastAssertResult", lookup(if (deltaE <= threshold) "Y" else "N", if (deltaE <= threshold) "通过" else "未通过"))
            val result = json("deltaE" to round2(deltaE), "threshold" to threshold)
            Store.insert("spectroVerifyHistories", result.deepCopy().apply {
                addProperty("_spectroId", spectro.long("id")); addProperty("preparedDatetime", time)
                add("colorPanel", panel.deepCopy().apply { remove("spectro") })
            })
            result
        }
        r.get("enocolor/client/spectro/verify/history") { c ->
            val spectro = ownSpectro(c, c.q("spectroId")?.toLong())
            val from = parseTime(c.q("preparedStartDateTime"))
            Store.all("spectroVerifyHistories").filter { h ->
                h.long("_spectroId") == spectro.long("id") && (from == null || !parseTime(h.str("preparedDatetime"))!!.isBefore(from))
            }.sortedByDescending { it.str("preparedDatetime") }.map { it.deepCopy().apply { add("spectro", spectro) } }
        }

        // OSS-style upload: a signed policy, then a multipart POST to the host it names
        r.post("enocolor/common/oss/signature") { c -> signature(c, "upload") }
        r.post("enocolor/client/ocr/signature") { c -> signature(c, "ocr") }
        r.post("") { c -> upload(c) }
        r.get("((?:upload|ocr)/.+)") { c ->
            val bytes = Store.files[c.path] ?: throw ApiError("NOT_FOUND", "文件不存在", 404)
            // The content type comes from the key's extension alone: .txt is served as text, and
            // any other extension as image/<extension>. OSS instead serves the content type
            // recorded when the object was uploaded.
            Raw(200, if (c.path.endsWith(".txt")) "text/plain;charset=UTF-8" else "image/" + c.path.substringAfterLast('.'), bytes)
        }
        r.post("enocolor/client/ocr/scan/plateno") { c ->
            val plate = PLATE.find(readWritten(c))?.value ?: throw ApiError("OCR_FAILED", "识别失败")
            json("Confidence" to "99", "PlateNumber" to plate, "PlateType" to if (plate.length == 8) "新能源车牌" else "蓝牌")
        }
        r.post("enocolor/client/ocr/scan/character") { c ->
            val text = readWritten(c)
            (VIN.find(text) ?: PLATE.find(text))?.value ?: text.lines().first().trim()
        }

        // the pages that EConfigs' agreement, privacy and help URLs open
        r.get("pages/{page}") { c ->
            val page = Store.seed("pages").asJsonObject.o(c.v("page").removeSuffix(".html"))
                ?: throw ApiError("NOT_FOUND", "页面不存在", 404)
            val html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${page.str("title")}</title></head>" +
                "<body><h1>${page.str("title")}</h1>${page.arr("paragraphs").joinToString("") { "<p>${it.asString}</p>" }}</body></html>"
            Raw(200, "text/html;charset=UTF-8", html.toByteArray(Charsets.UTF_8))
        }
    }

    fun userByCellphone(cellphone: String?): JsonObject? = Store.all("users").firstOrNull { it.str("cellphone") == cellphone }

    /** An AreaDto with its parent chain. */
    fun area(a: JsonObject, withChildrenFlag: Boolean = false): JsonObject = a.deepCopy().apply {
        Store.all("areas").firstOrNull { it.long("code") == a.long("_parentCode") }?.let { add("parent", area(it)) }
        if (withChildrenFlag) addProperty("hasChildren", Store.all("areas").any { it.long("_parentCode") == a.long("code") })
    }

    private fun sendCode(purpose: String, cellphone: String): Any? {
        val code = "%06d".format(Random.nextInt(1_000_000))
        Store.codes["$purpose:$cellphone"] = code
        println("stub-server: verify code for $purpose $cellphone is $code")
        return null
    }

    private fun checkCode(purpose: String, dto: JsonObject) {
        val expected = Store.codes["$purpose:${dto.str("cellphone")}"] ?: throw ApiError("VERIFY_CODE_NOT_SENT", "请先获取验证码")
        if (dto.str("verifyCode") != expected) throw ApiError("VERIFY_CODE_INCORRECT", "验证码错误")
    }

    private fun ownSpectro(c: Call, id: Long?): JsonObject =
        Store.find("spectros", id)?.takeIf { it.long("_ownerId") == c.meId } ?: throw ApiError("SPECTRO_NOT_FOUND", "测色仪不存在")

    private fun spectroBySerialNo(c: Call, serialNo: String): JsonObject? =
        Store.all("spectros").firstOrNull { it.long("_ownerId") == c.meId && it.str("serialNo") == serialNo }

    private fun hmac(text: String): String = Mac.getInstance("HmacSHA1").run {
        init(SecretKeySpec(OSS_SECRET.toByteArray(), "HmacSHA1"))
        Base64.getEncoder().encodeToString(doFinal(text.toByteArray()))
    }

    private fun signature(c: Call, dir: String): JsonObject {
        val expire = System.currentTimeMillis() / 1000 + 3600
        val policy = Base64.getEncoder().encodeToString("""{"expiration":$expire,"conditions":[["starts-with","${'$'}key","$dir/"]]}""".toByteArray())
        return json("accessId" to OSS_KEY_ID, "dir" to dir, "expire" to expire, "host" to c.host, "policy" to policy, "signature" to hmac(policy))
    }

    /** Checks the signed policy, stores the file under its key and answers 204 like OSS. */
    private fun upload(c: Call): Raw {
        // Form parts are accepted in any order here, unlike OSS, which requires the file field to
        // be the last field of the form.
        val parts = multipart(c)
        val field = { name: String -> parts[name]?.let { String(it.second, Charsets.UTF_8) } }
        val policy = field("policy") ?: throw ApiError("POLICY_REQUIRED", "缺少上传策略")
        if (field("OSSAccessKeyId") != OSS_KEY_ID || field("Signature") != hmac(policy)) throw ApiError("SIGNATURE_DOES_NOT_MATCH", "签名错误", 403)
        val rule = String(Base64.getDecoder().decode(policy))
        // The expiration is read as a count of Unix seconds, as signature() writes it. OSS instead
        // expects an ISO 8601 GMT time string in the policy's expiration.
        val expire = Regex("\"expiration\":(\\d+)").find(rule)!!.groupValues[1].toLong()
        if (expire < System.currentTimeMillis() / 1000) throw ApiError("POLICY_EXPIRED", "上传策略已过期", 403)
        val key = field("key")?.trim('/') ?: throw ApiError("KEY_REQUIRED", "缺少文件名")
        // Only the prefix from the "$key" starts-with condition is checked here. OSS enforces
        // every condition in the policy, such as content-length-range, and the stub ignores all of
        // the others.
        if (!key.startsWith(Regex("\"\\\$key\",\"([^\"]*)\"").find(rule)!!.groupValues[1])) throw ApiError("KEY_NOT_ALLOWED", "文件路径不在授权目录", 403)
        Store.files[key] = parts["file"]?.second ?: throw ApiError("FILE_REQUIRED", "缺少文件")
        return Raw(204, "text/plain", ByteArray(0))
    }

    /** Form parts by name: (file name, bytes). */
    private fun multipart(c: Call): Map<String, Pair<String?, ByteArray>> {
        val boundary = c.contentType.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() }
            ?: throw ApiError("MULTIPART_REQUIRED", "需要 multipart/form-data")
        val body = String(c.bodyBytes, Charsets.ISO_8859_1)
        return body.split("--$boundary").drop(1).filter { !it.startsWith("--") }.associate { part ->
            val head = part.substringBefore("\r\n\r\n")
            val data = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)!!.groupValues[1]
            name to (Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) to data.toByteArray(Charsets.ISO_8859_1))
        }
    }

    /** The text written into the uploaded file that `data[0]` (its URL) names. */
    private fun readWritten(c: Call): String {
        val url = c.item().asString.substringBefore('?')
        val key = url.substringAfter("://").substringAfter('/')
        val bytes = Store.files[key] ?: throw ApiError("OCR_IMAGE_NOT_FOUND", "图片不存在")
        val png = byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)
        if (bytes.size > 8 && bytes.copyOf(8).contentEquals(png)) {
            val texts = ByteArrayOutputStream()
            var at = 8
            while (at + 8 <= bytes.size) {
                val length = (0..3).fold(0) { acc, i -> (acc shl 8) or (bytes[at + i].toInt() and 0xff) }
                val type = String(bytes, at + 4, 4, Charsets.ISO_8859_1)
                if (type == "tEXt" || type == "iTXt") {
                    val chunk = bytes.copyOfRange(at + 8, at + 8 + length)
                    texts.write(chunk.copyOfRange(chunk.indexOf(0) + 1, chunk.size).filter { it != 0.toByte() }.toByteArray())
                    texts.write('\n'.code)
                }
                at += 12 + length
            }
            return texts.toString(Charsets.UTF_8).ifBlank { throw ApiError("OCR_FAILED", "识别失败") }
        }
        return String(bytes, Charsets.UTF_8).takeIf { t -> t.isNotBlank() && t.none { it.isISOControl() && !it.isWhitespace() } }
            ?: throw ApiError("OCR_FAILED", "识别失败")
    }
}
