/*
 * STAND-IN (part of the stub backend, see StubServer.kt): jobs, tasks, spray work orders,
 * formulas (search, match by colour, categories), job histories, formula collections and goods.
 * Formula matching ranks the formulas by the ΔE of Store.kt's plain colour maths.
 */
package com.selvelix.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

object JobApi {
    private val JOB_COMPUTED = arrayOf("serialNo", "status", "payStatus", "owner", "preparedBy", "preparedDatetime",
        "paintCustomer", "sprayWorkOrder", "lastJobHistory", "formulaCount", "modifiedDatetime")
    private val HISTORY_COMPUTED = arrayOf("job", "formula", "referencedFormula", "status", "favorite", "preparedDatetime", "auditDatetime")

    fun register(r: Routes) {
        // jobs
        r.post("enocolor/client/job") { c ->
            val dto = c.obj()
            if (c.me.code("type") == "P" && c.me.get("certification")?.asBoolean != true) {
                throw ApiError("ENOCOLOR_NOT_CERTIFICATED", "账号未认证")
            }
            val time = now()
            val job = json("_ownerId" to c.meId, "status" to lookup("P", "进行中"), "favorite" to lookup("N"),
                "preparedDatetime" to time, "modifiedDatetime" to time).merge(dto, *JOB_COMPUTED)
            if (c.me.code("type") == "P") {
                val customer = ownCustomer(c, dto.o("paintCustomer")?.long("id"))
                job.addProperty("_paintCustomerId", customer.long("id"))
                if (!job.has("discountRate")) job.addProperty("discountRate", customer.str("discountRate") ?: "1")
                job.add("payStatus", lookup("A", "未结算"))
                if (!job.has("payType")) job.add("payType", lookup("NA", ""))
            }
            linkWorkOrder(c, job, dto)
            if (job.str("name").isNullOrEmpty()) job.addProperty("name", listOfNotNull(job.str("plateNo"), job.str("colorName")).joinToString(" ").ifEmpty { "新建调色" })
            if (dto.str("amount") == null) computeAmount(job)
            val id = Store.insert("jobs", job)
            job.addProperty("serialNo", "J" + time.take(10).replace("-", "") + id)
            id
        }
        r.put("enocolor/client/job") { c ->
            val dto = c.obj()
            val job = ownJob(c, dto.long("id"))
            if (job.code("payStatus") == "S") throw ApiError("JOB_SETTLED", "工单已结算，不可修改")
            // a customer's order list sends a blank order with only its id and pay type: the pay type alone changes
            if (dto.keySet().filterNot { it in JOB_COMPUTED || dto.get(it).let { v -> v.isJsonArray && v.asJsonArray.isEmpty } }.toSet() == setOf("id", "payType")) {
                job.add("payType", dto.get("payType"))
                return@put null
            }
            job.merge(dto, *JOB_COMPUTED)
            dto.o("paintCustomer")?.long("id")?.let { job.addProperty("_paintCustomerId", ownCustomer(c, it).long("id")) }
            linkWorkOrder(c, job, dto)
            job.addProperty("modifiedDatetime", now())
            if (dto.str("amount") == null) computeAmount(job)
            null
        }
        r.get("enocolor/client/job/{jobId}") { c -> jobView(ownJob(c, c.id("jobId"))) }
        r.delete("enocolor/client/job/{jobId}") { c ->
            val job = ownJob(c, c.id("jobId"))
            if (job.code("payStatus") == "S") throw ApiError("JOB_SETTLED", "工单已结算，不可删除")
            Store.remove("jobs", job.long("id")!!)
            Store.all("jobHistories").filter { it.long("_jobId") == job.long("id") }.forEach { it.remove("_jobId") }
            null
        }
        r.get("enocolor/client/job/query") { c ->
            val status = c.q("status")?.takeIf { it != "ALL" }
            val customer = c.q("paintCustomer.id")?.toLong()
            val jobs = Store.all("jobs").filter {
                it.long("_ownerId") == c.meId && (status == null || it.code("status") == status) &&
                    (customer == null || it.long("_paintCustomerId") == customer)
            }
            c.page(sortByTime(jobs, c.q("sortedBy")).map { jobQueryView(it) })
        }
        r.post("enocolor/client/job/{jobId}/settle") { c ->
            val job = ownJob(c, c.id("jobId"))
            if (job.code("payStatus") == "S") throw ApiError("JOB_SETTLED", "工单已结算")
            val payType = job.code("payType")
            if (payType != "CSH" && payType != "CRDT") throw ApiError("JOB_PAY_TYPE_REQUIRED", "请选择支付类型")
            job.add("payStatus", lookup("S", "已结算"))
            // what the customer owes on credit, or has paid in cash
            Store.find("paintCustomers", job.long("_paintCustomerId"))?.let { customer ->
                val field = if (payType == "CRDT") "creditAmount" else "cashAmount"
                customer.addProperty(field, money((customer.dbl(field) ?: 0.0) + (job.dbl("amount") ?: 0.0) * (job.dbl("discountRate") ?: 1.0)))
            }
            null
        }
        r.post("enocolor/client/job/{jobId}/complete") { c ->
            val job = ownJob(c, c.id("jobId"))
            if (job.code("status") == "F") throw ApiError("JOB_FINISHED", "工单已完成")
            job.add("status", lookup("F", "已完成"))
            job.addProperty("modifiedDatetime", now())
            null
        }

        // tasks: the open paint orders and mall orders of a user, less the ignored ones
        r.get("enocolor/client/task/query") { c ->
            val me = c.me
            if (me.code("type") == "P" && me.get("certification")?.asBoolean != true) throw ApiError("ENOCOLOR_NOT_CERTIFICATED", "账号未认证")
            val type = c.q("type")
            val ignored = me.arr("_ignoredTasks").map { it.asLong }.toSet()
            val tasks = tasks(me).filter { (type == null || it.code("type") == type) && it.long("id") !in ignored }
            c.page(sortByTime(tasks, c.q("sortedBy")))
        }
        r.delete("enocolor/client/task/{taskId}") { c ->
            val id = c.id("taskId")
            if (tasks(c.me).none { it.long("id") == id }) throw ApiError("TASK_NOT_FOUND", "任务不存在")
            c.me.add("_ignoredTasks", c.me.arr("_ignoredTasks").apply { add(id) })
            null
        }

        // spray work orders of the tenant
        r.get("enocolor/client/work/order") { c ->
            val orders = Store.all("workOrders").filter {
                it.long("_ownerId") == c.meId && (c.q("vin") == null || it.str("vin") == c.q("vin")) &&
                    (c.q("plateNo") == null || it.str("plateNo") == c.q("plateNo")) &&
                    (c.q("statusCode") == null || it.code("status") == c.q("statusCode"))
            }
            c.page(orders.sortedByDescending { it.str("preparedDatetime") }.map { workOrderQueryView(it) })
        }
        r.get("enocolor/client/work/order/{workOrderId}") { c ->
            val wo = ownWorkOrder(c, c.id("workOrderId"))
            json("id" to wo.long("id"), "serialNo" to wo.str("serialNo"), "plateNo" to wo.str("plateNo"), "vin" to wo.str("vin"),
                "vehicleSpec" to wo.arr("vehicleSpec"), "year" to wo.long("year"), "colorCode" to wo.str("colorCode"),
                "referencedColorFormulaId" to wo.long("referencedColorFormulaId"))
        }
        r.get("enocolor/client/work/order/{workOrderId}/paint") { c -> ownWorkOrder(c, c.id("workOrderId")).arr("_paints").toList() }

        // formulas
        r.get("enocolor/client/formula/job/{jobId}") { c ->
            val panel = ownJob(c, c.id("jobId")).o("colorPanel")?.takeIf { it.arr("angles").size() > 0 }
                ?: throw ApiError("ENOCOLOR_NO_COLOR_PANEL", "请先选择颜色")
            ranked(c, panel).map { (f, de) -> formulaQueryView(f, de) }
        }
        r.post("enocolor/client/formula/color/panel") { c -> ranked(c, c.obj()).map { (f, de) -> formulaQueryView(f, de) } }
        r.post("enocolor/client/formula/match") { c ->
            ranked(c, c.obj()).take(10).map { (f, de) ->
                formulaView(c, f).apply {
                    add("retouch", JsonArray().apply { arr("details").forEach { d -> add(d.asJsonObject.deepCopy().apply { remove("formula") }) } })
                    add("deltaE", round2(de)); addProperty("score", score(de)); addProperty("isHistoryFormula", false)
                }
            }
        }
        r.post("enocolor/client/formula/update/{sprayWorkOrderId}/{formulaId}") { c ->
            val formula = visibleFormula(c, c.id("formulaId"))
            ownWorkOrder(c, c.id("sprayWorkOrderId")).addProperty("referencedColorFormulaId", formula.long("id"))
            null
        }
        r.get("enocolor/client/formula/{formulaId}") { c -> formulaView(c, visibleFormula(c, c.id("formulaId"))) }
        r.get("enocolor/client/formula") { c ->
            // the formula last used on this vehicle
            val plate = c.q("plateNo"); val vin = c.q("vin")
            val used = Store.all("jobHistories").filter { h ->
                val job = Store.find("jobs", h.long("_jobId"))
                h.long("_ownerId") == c.meId && job != null && h.code("status") == "V" &&
                    ((plate != null && job.str("plateNo") == plate) || (vin != null && job.str("vin") == vin))
            }.sortedByDescending { it.str("preparedDatetime") }
                .mapNotNull { Store.find("formulas", it.long("_formulaId") ?: it.long("_referencedFormulaId")) }.distinct()
            c.page(used.map { formulaView(c, it) })
        }
        r.get("enocolor/client/formula/query") { c ->
            val terms = c.q("quickSearch")?.split(Regex("[\\s,，/]+"))?.filter { it.isNotEmpty() }.orEmpty()
            val found = Store.all("formulas").filter { f ->
                visibleTo(c, f) && terms.all { t ->
                    listOf("serialNo", "colorSerialNo", "colorCode", "colorName", "vehicleBrand").any { f.str(it)?.contains(t, true) == true } ||
                        f.arr("vehicleSpec").any { it.asString.contains(t, true) } || f.long("year")?.toString() == t
                }
            }
            c.page(found.sortedByDescending { it.str("preparedDatetime") }.map { formulaQueryView(it, null) })
        }
        r.get("enocolor/client/formula/category") { c ->
            Store.all("formulaCategories").filter { c.q("status") == null || it.code("status") == c.q("status") }.sortedBy { it.long("seq") }
        }

        // job histories
        r.post("enocolor/client/job/history") { c ->
            val dto = c.obj()
            val h = json("_ownerId" to c.meId, "status" to lookup("P", "待审核"), "favorite" to lookup("N", "未收藏"), "preparedDatetime" to now())
            setHistory(c, h, dto)
            if (h.str("displayName").isNullOrEmpty()) {
                h.addProperty("displayName", listOfNotNull(Store.find("formulas", h.long("_referencedFormulaId"))?.str("colorName"), "调色记录").joinToString(" "))
            }
            Store.insert("jobHistories", h)
        }
        r.put("enocolor/client/job/history") { c ->
            val dto = c.obj()
            setHistory(c, openHistory(c, dto.long("id")), dto)
            null
        }
        r.get("enocolor/client/job/history/{jobHistoryId}") { c -> historyView(c, ownHistory(c, c.id("jobHistoryId"))) }
        r.get("enocolor/client/job/{jobId}/history") { c ->
            val job = ownJob(c, c.id("jobId"))
            c.page(Store.all("jobHistories").filter { it.long("_jobId") == job.long("id") }
                .sortedByDescending { it.str("preparedDatetime") }.map { historyQueryView(it) })
        }
        r.get("enocolor/client/job/history") { c ->
            val plate = c.q("plateNo"); val vin = c.q("vin")
            val found = Store.all("jobHistories").filter { h ->
                val job = Store.find("jobs", h.long("_jobId"))
                h.long("_ownerId") == c.meId && (c.q("favorite") == null || h.code("favorite") == c.q("favorite")) &&
                    (plate == null || job?.str("plateNo") == plate) && (vin == null || job?.str("vin") == vin)
            }
            c.page(found.sortedByDescending { it.str("preparedDatetime") }.map { historyQueryView(it) })
        }
        r.post("enocolor/client/job/history/color/panel") { c ->
            val dto = c.obj()
            val h = ownHistory(c, dto.long("id"))
            val panels = dto.arr("jobHistoryColorPanels")
            if (panels.size() == 0) throw ApiError("JOB_HISTORY_COLOR_PANEL_REQUIRED", "请先测量色板")
            val code = "JOB_HISTORY_COLOR_PANEL_OVERWRITE"
            if (h.arr("jobHistoryColorPanels").size() > 0 && !c.confirmed(code)) {
                throw NeedConfirmation(code, "该记录已有色板数据，是否覆盖？", listOf("OVERWRITE" to "覆盖"))
            }
            h.add("jobHistoryColorPanels", JsonArray().apply { panels.forEach { add(it.asJsonObject.deepCopy().apply { remove("jobHistory") }) } })
            null
        }
        r.post("enocolor/client/job/history/angle/verify") { c ->
            val all = c.items()
            val reference = all.firstOrNull { it.long("angle") == 0L }?.o("colorPanel")
                ?: throw ApiError("ANGLE_0_REQUIRED", "请先测量0度")
            val measured = all.firstOrNull { it.long("angle") != 0L }?.o("colorPanel") ?: reference
            val limits = Store.seed("angleVerify").asJsonObject
            json("deltaE" to round2(Colour.panelDeltaE(reference, measured) ?: throw ApiError("COLOR_PANEL_EMPTY", "没有测量数据")),
                "sam" to round2(Colour.panelSam(reference, measured)!!),
                "deThreshold" to limits.dbl("deThreshold"), "samThreshold" to limits.dbl("samThreshold"))
        }
        r.put("enocolor/client/job/history/{jobHistoryId}/formula") { c ->
            val h = ownHistory(c, c.id("jobHistoryId"))
            val dto = c.obj()
            if (dto.str("colorName").isNullOrBlank()) throw ApiError("FORMULA_NAME_REQUIRED", "请输入配方名称")
            if (h.arr("details").size() == 0) throw ApiError("JOB_HISTORY_DETAILS_REQUIRED", "请先添加色母")
            val job = Store.find("jobs", h.long("_jobId"))
            val reference = Store.find("formulas", h.long("_referencedFormulaId"))
            val formula = json("_ownerId" to c.meId, "type" to lookup("C", "自调"), "status" to lookup("P", "待审核"),
                "visible" to lookup("Y", "可见"), "preparedDatetime" to now(), "imgUrls" to JsonArray(), "colorFamilies" to JsonArray(),
                "colorCode" to (job?.str("colorCode") ?: reference?.str("colorCode")), "vehicleBrand" to job?.arr("vehicleSpec")?.firstOrNull()?.asString,
                "vehicleSpec" to job?.arr("vehicleSpec")?.deepCopy(), "year" to job?.long("year"),
                "paintType" to (h.o("formulaCategory")?.o("paintType") ?: reference?.o("paintType")), "category" to h.o("formulaCategory"),
                "procedureType" to reference?.o("procedureType"),
                "colorPanel" to (h.arr("jobHistoryColorPanels").map { it.asJsonObject }.firstOrNull { it.long("angle") == 0L }?.o("colorPanel")
                    ?: job?.o("colorPanel"))).merge(dto)
            formula.add("details", JsonArray().apply {
                h.arr("details").forEach { d -> add(json("goods" to d.asJsonObject.o("goods"), "weight" to d.asJsonObject.str("weight"), "colorLayer" to d.asJsonObject.o("colorLayer"))) }
            })
            val id = Store.insert("formulas", formula)
            formula.addProperty("serialNo", "F%04d".format(id))
            h.addProperty("_formulaId", id)
            h.addProperty("colorSerialNo", formula.str("colorSerialNo"))
            null
        }
        r.post("enocolor/client/job/history/{jobHistoryId}/finish") { c ->
            val h = openHistory(c, c.id("jobHistoryId"))
            if (h.arr("details").size() == 0) throw ApiError("JOB_HISTORY_DETAILS_REQUIRED", "请先添加色母")
            h.add("status", lookup("V", "已审核"))
            h.addProperty("auditDatetime", now())
            Store.find("jobs", h.long("_jobId"))?.let { Store.find("workOrders", it.long("_workOrderId")) }?.add("status", lookup("SD", "已喷涂"))
            null
        }
        r.post("enocolor/client/job/history/{jobHistoryId}/favorite") { c -> ownHistory(c, c.id("jobHistoryId")).add("favorite", lookup("Y", "已收藏")); null }
        r.delete("enocolor/client/job/history/{jobHistoryId}/favorite") { c -> ownHistory(c, c.id("jobHistoryId")).add("favorite", lookup("N", "未收藏")); null }

        // formula collections
        r.post("enocolor/client/formula/collection") { c ->
            val dto = c.obj()
            if (dto.code("type") !in listOf("C", "P")) throw ApiError("FORMULA_COLLECTION_TYPE_REQUIRED", "请选择采集类型")
            if (dto.code("paintType").isNullOrEmpty()) throw ApiError("PAINT_TYPE_REQUIRED", "请选择油漆品牌")
            if (dto.str("imgUrl").isNullOrEmpty()) throw ApiError("IMAGE_REQUIRED", "请先上传图片")
            val category = Store.get("formulaCategories", dto.o("formulaCategory")?.long("id"))
            if (dto.arr("formulaCollectionColorPanels").size() < 4) throw ApiError("FOUR_ANGLES_REQUIRED", "请先测量四个角度")
            Store.insert("formulaCollections", dto.deepCopy().apply {
                addProperty("_ownerId", c.meId); add("formulaCategory", category); addProperty("preparedDatetime", now())
            })
        }
        r.get("enocolor/client/formula/collection") { c ->
            c.page(Store.all("formulaCollections").filter { it.long("_ownerId") == c.meId }.sortedByDescending { it.str("preparedDatetime") }
                .map { it.deepCopy().apply { add("preparedBy", userMini(c.me)) } })
        }

        // goods (toners) for formula adjustment
        r.get("enocolor/client/goods") { c ->
            val text = c.q("quickSearch")
            c.page(Store.all("goods").filter {
                (c.q("paintType") == null || it.code("paintType") == c.q("paintType")) &&
                    (text == null || it.str("serialNo")!!.contains(text, true) || it.str("name")!!.contains(text))
            })
        }
    }

    fun userMini(u: JsonObject?): JsonObject? = u?.let {
        json("id" to it.long("id"), "type" to it.o("type"), "name" to it.str("name"), "companyName" to it.str("companyName"),
            "cellphone" to it.str("cellphone"), "contact" to it.str("contact"), "avatar" to it.str("avatar"))
    }

    private fun sortByTime(items: List<JsonObject>, sortedBy: String?) =
        if (sortedBy == "preparedDatetime_asc") items.sortedBy { it.str("preparedDatetime") } else items.sortedByDescending { it.str("preparedDatetime") }

    private fun ownJob(c: Call, id: Long?): JsonObject =
        Store.find("jobs", id)?.takeIf { it.long("_ownerId") == c.meId } ?: throw ApiError("JOB_NOT_FOUND", "工单不存在")

    private fun ownWorkOrder(c: Call, id: Long?): JsonObject =
        Store.find("workOrders", id)?.takeIf { it.long("_ownerId") == c.meId } ?: throw ApiError("WORK_ORDER_NOT_FOUND", "喷涂工单不存在")

    private fun ownCustomer(c: Call, id: Long?): JsonObject =
        Store.find("paintCustomers", id)?.takeIf { it.long("_paintId") == c.meId } ?: throw ApiError("PAINT_CUSTOMER_REQUIRED", "请选择商户")

    private fun ownHistory(c: Call, id: Long?): JsonObject =
        Store.find("jobHistories", id)?.takeIf { it.long("_ownerId") == c.meId } ?: throw ApiError("JOB_HISTORY_NOT_FOUND", "调色记录不存在")

    /** A history that can still change: not yet on the car. */
    private fun openHistory(c: Call, id: Long?): JsonObject = ownHistory(c, id).also {
        if (it.code("status") == "V") throw ApiError("JOB_HISTORY_VERIFIED", "配方已上车，不可修改")
    }

    /** The spray work order named by the job's sprayWorkOrder, whose vehicle the job takes on. */
    private fun linkWorkOrder(c: Call, job: JsonObject, dto: JsonObject) {
        val wo = ownWorkOrder(c, dto.o("sprayWorkOrder")?.long("id") ?: return)
        job.addProperty("_workOrderId", wo.long("id"))
        for (f in listOf("plateNo", "vin", "year", "colorCode", "colorName")) if (!job.has(f)) wo.get(f)?.let { job.add(f, it) }
        if (job.arr("vehicleSpec").size() == 0) job.add("vehicleSpec", wo.arr("vehicleSpec").deepCopy())
    }

    /** A paint order's amount when none is typed: the repainted square metres at the seed's price. */
    private fun computeAmount(job: JsonObject) {
        if (job.long("_paintCustomerId") == null) return
        val price = Store.seed("paintPricePerSquare").asString.toDouble()
        job.addProperty("amount", money(job.arr("surfaces").sumOf {
            val s = it.asJsonObject
            (s.dbl("square") ?: 0.0) * (s.long("count") ?: 1L) * price
        }))
    }

    fun jobView(job: JsonObject): JsonObject = job.deepCopy().apply {
        add("owner", userMini(Store.find("users", job.long("_ownerId"))))
        add("preparedBy", get("owner"))
        Store.find("paintCustomers", job.long("_paintCustomerId"))?.let { add("paintCustomer", MallApi.customerView(it)) }
        Store.find("workOrders", job.long("_workOrderId"))?.let { add("sprayWorkOrder", workOrderQueryView(it)) }
        val histories = Store.all("jobHistories").filter { it.long("_jobId") == job.long("id") }
        addProperty("formulaCount", histories.size)
        histories.maxByOrNull { it.str("preparedDatetime")!! }?.let { add("lastJobHistory", historyQueryView(it)) }
    }

    private fun jobQueryView(job: JsonObject): JsonObject {
        val v = jobView(job)
        return json("id" to v.long("id"), "name" to v.str("name"), "plateNo" to v.str("plateNo"), "vin" to v.str("vin"),
            "paintCustomer" to v.o("paintCustomer"), "ownerName" to v.o("owner")?.str("name"), "preparedDatetime" to v.str("preparedDatetime"),
            "modifiedDatetime" to v.str("modifiedDatetime"), "serialNo" to v.str("serialNo"), "vehicleSpec" to spec(v),
            "spectroJobNo" to v.o("colorPanel")?.str("spectroJobNo"), "colorCode" to v.str("colorCode"), "colorName" to v.str("colorName"),
            "amount" to v.str("amount"), "payType" to v.o("payType"), "payStatus" to v.o("payStatus"), "status" to v.o("status"),
            "formulaCount" to v.long("formulaCount"), "year" to v.long("year")).withAngles(v.o("colorPanel"))
    }

    /** Vehicle names joined the way the app splits them: "^" for display, "/" on work orders (toVehicleNames). */
    private fun spec(o: JsonObject, separator: String = "^") = o.arr("vehicleSpec").joinToString(separator) { it.asString }

    /** angle15/45/110 of a panel's three measuring angles. */
    private fun JsonObject.withAngles(panel: JsonObject?) = apply {
        panel?.arr("angles")?.forEachIndexed { i, a -> if (i < 3) add("angle" + listOf(15, 45, 110)[i], a) }
    }

    private fun workOrderQueryView(wo: JsonObject): JsonObject = wo.deepCopy().apply {
        remove("_paints"); addProperty("vehicleSpec", spec(wo, "/")); addProperty("preparedBy", "以诺行喷涂中心")
    }

    private fun tasks(me: JsonObject): List<JsonObject> {
        val id = me.long("id")
        val jobs = if (me.code("type") == "P") Store.all("jobs").filter {
            it.long("_ownerId") == id && !(it.code("status") == "F" && it.code("payStatus") == "S")
        }.map { json("id" to it.long("id"), "type" to lookup("J", "调色"), "job" to jobView(it), "preparedDatetime" to it.str("preparedDatetime")) }
        else emptyList()
        val orders = Store.all("mallOrders").filter { it.code("status") != "F" }.mapNotNull { o ->
            val type = when {
                o.long("_ownerId") == id -> lookup("MO", "采购")
                o.long("_paintId") == id -> lookup("D", "配送")
                else -> return@mapNotNull null
            }
            json("id" to o.long("id"), "type" to type, "mallOrder" to MallApi.orderView(o), "preparedDatetime" to o.str("preparedDatetime"))
        }
        return jobs + orders
    }

    /** Formulas of the catalogue and the user's own, ranked by ΔE against [panel]. */
    private fun ranked(c: Call, panel: JsonObject): List<Pair<JsonObject, Double>> {
        if (panel.arr("angles").size() == 0) throw ApiError("ENOCOLOR_NO_COLOR_PANEL", "请先选择颜色")
        return Store.all("formulas").filter { visibleTo(c, it) }
            .mapNotNull { f -> Colour.panelDeltaE(panel, f.o("colorPanel"))?.let { f to it } }.sortedBy { it.second }
    }

    private fun visibleTo(c: Call, f: JsonObject) = f.long("_ownerId").let { it == null || it == c.meId }

    private fun visibleFormula(c: Call, id: Long): JsonObject =
        Store.find("formulas", id)?.takeIf { visibleTo(c, it) } ?: throw ApiError("FORMULA_NOT_FOUND", "配方不存在")

    /** A FormulaDto; a paint shop sees the layers of an "N" formula only once it bought it. */
    fun formulaView(c: Call, f: JsonObject): JsonObject = f.deepCopy().apply {
        if (c.me.code("type") == "P" && f.code("visible") == "N") {
            if (c.me.arr("_boughtFormulas").contains(JsonPrimitive(f.long("id")))) add("visible", lookup("Y", "可见"))
            else add("details", JsonArray())
        }
    }

    private fun formulaQueryView(f: JsonObject, deltaE: Double?): JsonObject =
        json("id" to f.long("id"), "serialNo" to f.str("serialNo"), "colorSerialNo" to f.str("colorSerialNo"), "type" to f.o("type")?.str("message"),
            "paintType" to f.o("paintType"), "colorCode" to f.str("colorCode"), "colorName" to f.str("colorName"),
            "procedureType" to f.o("procedureType"), "vehicleBrand" to f.str("vehicleBrand"), "vehicleSpec" to spec(f),
            "vehicleSpecs" to f.arr("vehicleSpec"), "year" to f.long("year"), "preparedDatetime" to f.str("preparedDatetime"),
            "status" to f.o("status"), "goodsCount" to f.arr("details").size(),
            "referencedCount" to Store.all("jobHistories").count { it.long("_referencedFormulaId") == f.long("id") },
            "avgDeltaE" to deltaE?.let { "%.2f".format(it) }, "score" to (deltaE?.let { score(it) } ?: 0)).withAngles(f.o("colorPanel"))

    private fun setHistory(c: Call, h: JsonObject, dto: JsonObject) {
        h.merge(dto, *HISTORY_COMPUTED)
        dto.o("job")?.long("id")?.let { h.addProperty("_jobId", ownJob(c, it).long("id")) }
        dto.o("referencedFormula")?.long("id")?.let { h.addProperty("_referencedFormulaId", visibleFormula(c, it).long("id")) }
        for (list in listOf("details", "jobHistoryColorPanels")) {
            h.add(list, JsonArray().apply {
                h.arr(list).forEach { item ->
                    add(item.asJsonObject.deepCopy().apply {
                        remove("jobHistory")
                        o("goods")?.let { add("goods", Store.find("goods", it.long("id")) ?: throw ApiError("GOODS_NOT_FOUND", "色母不存在")) }
                    })
                }
            })
        }
        if (h.arr("details").size() == 0) throw ApiError("JOB_HISTORY_DETAILS_REQUIRED", "请先添加色母")
    }

    private fun historyView(c: Call, h: JsonObject): JsonObject = h.deepCopy().apply {
        Store.find("jobs", h.long("_jobId"))?.let { add("job", jobView(it).apply { remove("lastJobHistory") }) }
        Store.find("formulas", h.long("_formulaId"))?.let { add("formula", formulaView(c, it)) }
        Store.find("formulas", h.long("_referencedFormulaId"))?.let { add("referencedFormula", formulaView(c, it)) }
    }

    private fun historyQueryView(h: JsonObject): JsonObject {
        val job = Store.find("jobs", h.long("_jobId"))
        val formula = Store.find("formulas", h.long("_formulaId") ?: h.long("_referencedFormulaId"))
        return json("id" to h.long("id"), "name" to job?.str("name"), "colorSerialNo" to h.str("colorSerialNo"),
            "comment" to formula?.str("comment"), "preparedDatetime" to h.str("preparedDatetime"), "auditDatetime" to h.str("auditDatetime"),
            "vehicleSpec" to (job ?: formula)?.let { spec(it) }, "colorCode" to (formula?.str("colorCode") ?: job?.str("colorCode")),
            "colorName" to (formula?.str("colorName") ?: job?.str("colorName")), "displayName" to h.str("displayName"),
            "favorite" to h.o("favorite"), "status" to h.o("status"), "paintType" to (h.o("formulaCategory")?.o("paintType") ?: formula?.o("paintType")),
            "containsColorPanel" to if (h.arr("jobHistoryColorPanels").size() > 0) lookup("Y", "是") else lookup("N", "否"))
    }
}
