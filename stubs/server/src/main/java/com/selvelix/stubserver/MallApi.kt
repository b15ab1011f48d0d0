/*
 * STAND-IN (part of the stub backend, see StubServer.kt): the mall, cart and orders, paint
 * customers, repair and paint binding, and the payment orders. A payment order is only the
 * order string the app hands to Alipay: nothing becomes paid or certified here, ever.
 */
package com.selvelix.stubserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.net.URLEncoder
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object MallApi {
    private val STATUS = listOf("WFP" to "待付款", "WFD" to "待发货", "WFG" to "待收货", "R" to "已返回", "F" to "已收货")

    fun register(r: Routes) {
        // goods
        r.get("enocolor/client/mall/goods/category") { Store.all("mallGoodsCategories") }
        r.get("enocolor/client/mall/goods") { c ->
            val category = c.q("categoryId")?.toLong()
            val text = c.q("quickSearch")
            c.page(Store.all("mallGoods").filter {
                it.code("status") != "D" && (category == null || it.o("category")?.long("id") == category) &&
                    (text == null || listOf("name", "serialNo", "tag").any { f -> it.str(f)?.contains(text, true) == true })
            }.map { goodsView(it) })
        }
        r.get("enocolor/client/mall/goods/{mallGoodsId}") { c -> goodsView(Store.get("mallGoods", c.id("mallGoodsId"))) }

        // cart
        r.post("enocolor/client/mall/cart/goods") { c ->
            c.items().map { item ->
                val goods = Store.get("mallGoods", item.o("mallGoods")?.long("id"))
                val line = Store.all("cartGoods").firstOrNull { it.long("_ownerId") == c.meId && it.long("_mallGoodsId") == goods.long("id") }
                    ?: json("_ownerId" to c.meId, "_mallGoodsId" to goods.long("id"), "count" to 0)
                val count = line.long("count")!! + (item.long("count") ?: 1L)
                if (count > goods.long("_stock")!!) throw ApiError("MALL_GOODS_SOLD_OUT", if (goods.long("_stock") == 0L) "商品已售罄" else "商品库存不足")
                line.addProperty("count", count)
                line.long("id") ?: Store.insert("cartGoods", line)
            }
        }
        r.put("enocolor/client/mall/cart/goods") { c ->
            val dto = c.obj()
            val line = ownCartLine(c, dto.long("id"))
            val count = dto.long("count") ?: throw ApiError("COUNT_REQUIRED", "请输入数量")
            if (count < 1) throw ApiError("COUNT_TOO_SMALL", "商品已达最小数量")
            if (count > Store.get("mallGoods", line.long("_mallGoodsId")).long("_stock")!!) throw ApiError("COUNT_TOO_LARGE", "商品已达最大数量")
            line.addProperty("count", count)
            null
        }
        r.delete("enocolor/client/mall/cart/goods") { c ->
            val ids = c.qAll("id").map { it.toLong() }.ifEmpty { throw ApiError("CART_GOODS_REQUIRED", "请先选择要删除的商品") }
            ids.map { ownCartLine(c, it) }.forEach { Store.remove("cartGoods", it.long("id")!!) }
            null
        }
        r.get("enocolor/client/mall/cart/goods/query") { c ->
            certified(c)
            Store.all("cartGoods").filter { it.long("_ownerId") == c.meId }
                .map { json("id" to it.long("id"), "count" to it.long("count"), "mallGoods" to goodsView(Store.get("mallGoods", it.long("_mallGoodsId")))) }
        }

        // orders
        r.post("enocolor/client/mall/order") { c ->
            certified(c)
            val dto = c.obj()
            if (dto.str("contact").isNullOrBlank() || dto.str("cellphone").isNullOrBlank() || dto.str("address").isNullOrBlank()) {
                throw ApiError("MALL_ORDER_ADDRESS_REQUIRED", "请填写收货地址")
            }
            val time = now()
            val order = json("_ownerId" to c.meId, "status" to lookup("WFP", "待付款"), "preparedDatetime" to time, "modifiedDatetime" to time,
                "payType" to lookup("NA", ""), "discountRate" to "1", "contact" to dto.str("contact"), "cellphone" to dto.str("cellphone"),
                "address" to dto.str("address"), "area" to dto.o("area"))
            if (c.me.code("type") == "R") {
                // a repair shop buys from the paint shop it is bound to, which delivers it
                val bind = Store.all("paintRepairBinds").firstOrNull { it.long("_repairId") == c.meId && it.code("status") == "B" }
                    ?: throw ApiError("PAINT_NOT_BOUND", "请先绑定调漆店")
                val customer = Store.all("paintCustomers").firstOrNull { it.long("_paintId") == bind.long("_paintId") && it.long("_repairId") == c.meId }
                order.addProperty("_paintId", bind.long("_paintId"))
                order.add("status", lookup("WFD", "待发货"))
                customer?.let { order.addProperty("_paintCustomerId", it.long("id")); order.addProperty("discountRate", it.str("discountRate") ?: "1") }
            } else if (c.me.code("type") != "P") throw ApiError("MALL_ROLE_REQUIRED", "当前角色不可下单")
            val lines = dto.arr("mallOrderGoods").map { it.asJsonObject }.ifEmpty { throw ApiError("MALL_ORDER_GOODS_REQUIRED", "至少选择一件商品") }
            order.add("mallOrderGoods", JsonArray().apply {
                lines.forEachIndexed { i, line ->
                    // a line of the order names its cart line by id
                    val cart = Store.find("cartGoods", line.long("id"))?.takeIf { it.long("_ownerId") == c.meId }
                    val goods = Store.get("mallGoods", cart?.long("_mallGoodsId") ?: line.o("mallGoods")?.long("id"))
                    val count = cart?.long("count") ?: line.long("count") ?: 1L
                    if (count < 1 || count > goods.long("_stock")!!) throw ApiError("MALL_GOODS_SOLD_OUT", "${goods.str("name")}库存不足")
                    goods.addProperty("_stock", goods.long("_stock")!! - count)
                    add(json("id" to i + 1L, "_mallGoodsId" to goods.long("id"), "count" to count, "price" to goods.str("channelPrice"),
                        "specification" to goods.str("specification"), "unit" to goods.str("unit")))
                }
            })
            reprice(order)
            val id = Store.insert("mallOrders", order)
            order.addProperty("serialNo", "MO" + time.take(10).replace("-", "") + id)
            id
        }
        r.put("enocolor/client/mall/order") { c ->
            val dto = c.obj()
            val order = Store.find("mallOrders", dto.long("id"))?.takeIf { it.long("_paintId") == c.meId }
                ?: throw ApiError("MALL_ORDER_NOT_EDITABLE", "只有配送的调漆店可修改订单")
            dto.o("payType")?.let { if (it.str("code") !in listOf("NA", "CSH", "CRDT")) throw ApiError("PAY_TYPE_INVALID", "支付类型不正确"); order.add("payType", lookupOf("PAY_TYPE", it.str("code"))) }
            dto.str("discountRate")?.let {
                if (it.toDoubleOrNull()?.let { d -> d in 0.0..1.0 } != true) throw ApiError("DISCOUNT_RATE_INVALID", "折扣不正确")
                order.addProperty("discountRate", it)
            }
            reprice(order)
            order.addProperty("modifiedDatetime", now())
            null
        }
        r.delete("enocolor/client/mall/order/{mallOrderId}") { c ->
            val order = ownOrder(c, c.id("mallOrderId"))
            val cancellable = order.code("status") in listOf("WFP", "R") || (order.code("status") == "WFD" && order.has("_paintId"))
            if (!cancellable) throw ApiError("MALL_ORDER_NOT_CANCELLABLE", "订单当前状态不可取消")
            if (order.code("status") != "R") order.arr("mallOrderGoods").forEach { line ->
                Store.find("mallGoods", line.asJsonObject.long("_mallGoodsId"))?.let {
                    it.addProperty("_stock", it.long("_stock")!! + line.asJsonObject.long("count")!!)
                }
            }
            Store.remove("mallOrders", order.long("id")!!)
            null
        }
        r.post("enocolor/client/mall/order/{mallOrderId}/receipt") { c ->
            val order = ownOrder(c, c.id("mallOrderId"))
            val status = order.code("status")
            if (status != "WFG" && !(status == "WFD" && order.has("_paintId"))) throw ApiError("MALL_ORDER_NOT_DELIVERED", "订单尚未发货")
            order.add("status", lookup("F", "已收货"))
            order.addProperty("finishedDatetime", now())
            null
        }
        r.get("enocolor/client/mall/order/{mallOrderId}") { c -> orderView(visibleOrder(c, c.id("mallOrderId"))) }
        r.get("enocolor/client/mall/order/query") { c ->
            val preparedBy = c.q("preparedById")?.toLong()
            c.page(Store.all("mallOrders").filter {
                (it.long("_ownerId") == c.meId || it.long("_paintId") == c.meId) && (c.q("status") == null || it.code("status") == c.q("status")) &&
                    (preparedBy == null || it.long("_ownerId") == preparedBy)
            }.sortedByDescending { it.str("preparedDatetime") }.map { orderView(it) })
        }
        r.get("enocolor/client/mall/order/status/statistic") { c ->
            val own = Store.all("mallOrders").filter { it.long("_ownerId") == c.meId }
            STATUS.map { (code, message) -> json("status" to lookup(code, message), "count" to own.count { it.code("status") == code }) }
        }

        // paint customers of a paint shop
        r.post("enocolor/client/paint/customer") { c ->
            val time = now()
            val customer = json("_paintId" to paintShop(c).long("id"), "preparedDatetime" to time, "modifiedDatetime" to time,
                "creditAmount" to "0.00", "cashAmount" to "0.00", "discountRate" to "1")
            setCustomer(customer, c.obj())
            Store.insert("paintCustomers", customer)
        }
        r.put("enocolor/client/paint/customer") { c ->
            val dto = c.obj()
            setCustomer(ownCustomer(c, dto.long("id")), dto)
            null
        }
        r.get("enocolor/client/paint/customer/{customerId}") { c -> customerView(ownCustomer(c, c.id("customerId"))) }
        r.get("enocolor/client/paint/customer/query") { c ->
            c.page(Store.all("paintCustomers").filter { it.long("_paintId") == paintShop(c).long("id") }
                .sortedByDescending { it.str("preparedDatetime") }.map { customerView(it) })
        }

        // repair shops apply to paint shops, which bind or unbind them
        r.get("enocolor/client/paint/repair/application") { c ->
            Store.all("paintRepairBinds").filter { it.long("_paintId") == paintShop(c).long("id") && it.code("status") == "A" }
                .sortedByDescending { it.str("preparedDatetime") }.map { bindView(it) }
        }
        r.post("enocolor/client/paint/repair/{repairId}/bind") { c ->
            val paint = paintShop(c)
            val bind = Store.all("paintRepairBinds").firstOrNull { it.long("_paintId") == paint.long("id") && it.long("_repairId") == c.id("repairId") && it.code("status") == "A" }
                ?: throw ApiError("PAINT_REPAIR_APPLICATION_NOT_FOUND", "没有此申请")
            bind.add("status", lookup("B", "已绑定"))
            Store.all("paintRepairBinds").filter { it.long("_repairId") == c.id("repairId") && it !== bind && it.code("status") == "A" }
                .forEach { it.add("status", lookup("R", "已拒绝")) }
            val repair = Store.get("users", c.id("repairId"))
            val customer = Store.all("paintCustomers").firstOrNull { it.long("_paintId") == paint.long("id") && it.str("cellphone") == repair.str("cellphone") }
            if (customer != null) customer.addProperty("_repairId", repair.long("id"))
            else Store.insert("paintCustomers", json("_paintId" to paint.long("id"), "_repairId" to repair.long("id"),
                "companyName" to repair.str("companyName"), "name" to repair.str("name"), "contact" to repair.str("contact"),
                "cellphone" to repair.str("cellphone"), "discountRate" to "1", "creditAmount" to "0.00", "cashAmount" to "0.00",
                "preparedDatetime" to now(), "modifiedDatetime" to now()))
            null
        }
        r.post("enocolor/client/paint/repair/{repairId}/unbind") { c ->
            val paint = paintShop(c)
            val bind = Store.all("paintRepairBinds").firstOrNull { it.long("_paintId") == paint.long("id") && it.long("_repairId") == c.id("repairId") && it.code("status") == "B" }
                ?: throw ApiError("PAINT_REPAIR_NOT_BOUND", "未绑定此汽修厂")
            bind.add("status", lookup("U", "已解绑"))
            Store.all("paintCustomers").filter { it.long("_paintId") == paint.long("id") && it.long("_repairId") == c.id("repairId") }.forEach { it.remove("_repairId") }
            null
        }
        r.get("enocolor/client/repair/paint/query") { c ->
            repairShop(c)
            val text = c.q("quickSearch")
            c.page(Store.all("users").filter { u ->
                u.code("type") == "P" &&
                    (text == null || listOf(u.str("companyName"), u.str("name"), u.str("cellphone"), u.o("area")?.str("fullName")).any { it?.contains(text) == true })
            }.map { u ->
                JobApi.userMini(u)!!.apply {
                    add("area", u.o("area")); addProperty("address", u.str("address"))
                    addProperty("certification", u.get("certification")?.asBoolean == true)
                    add("bindStatus", lastBind(u.long("id"), c.meId)?.o("status") ?: lookup("N", "未申请"))
                }
            })
        }
        r.post("enocolor/client/repair/paint/{paintId}/apply") { c ->
            repairShop(c)
            val paint = Store.find("users", c.id("paintId"))?.takeIf { it.code("type") == "P" } ?: throw ApiError("PAINT_NOT_FOUND", "调漆店不存在")
            when (lastBind(paint.long("id"), c.meId)?.code("status")) {
                "A" -> throw ApiError("PAINT_REPAIR_APPLYING", "已申请，请等待调漆店通过")
                "B" -> throw ApiError("PAINT_REPAIR_BOUND", "已绑定此调漆店")
            }
            Store.insert("paintRepairBinds", json("_paintId" to paint.long("id"), "_repairId" to c.meId,
                "status" to lookup("A", "申请中"), "preparedDatetime" to now()))
        }

        // payment orders for Alipay; they stay unpaid
        r.post("enocolor/client/paint/certification") { c -> certification(c, "P", "PTCRTAMT", "调漆店认证") }
        r.post("enocolor/client/repair/certification") { c -> certification(c, "R", "RPCRTAMT", "汽修厂会员") }
        r.post("enocolor/client/formula/{formulaId}/buy") { c ->
            val formula = Store.get("formulas", c.id("formulaId"))
            if (c.me.code("type") != "P") throw ApiError("FORMULA_BUY_ROLE", "只有调漆店可购买配方")
            if (formula.code("visible") != "N" || c.me.arr("_boughtFormulas").any { it.asLong == formula.long("id") }) {
                throw ApiError("FORMULA_NOT_FOR_SALE", "该配方无需购买")
            }
            payment(c, "配方 ${formula.str("colorName")}", formula.o("category")?.dbl("price")?.takeIf { it > 0 } ?: 9.9, "FORMULA", formula.long("id"))
        }
        r.post("enocolor/client/mall/order/{mallOrderId}/pay") { c ->
            val order = ownOrder(c, c.id("mallOrderId"))
            if (order.code("status") != "WFP") throw ApiError("MALL_ORDER_NOT_PAYABLE", "订单无需支付")
            payment(c, "商城订单 ${order.str("serialNo")}", order.dbl("amount")!!, "MALL_ORDER", order.long("id"))
        }
    }

    fun customerView(cu: JsonObject): JsonObject = cu.deepCopy().apply { add("repair", JobApi.userMini(Store.find("users", cu.long("_repairId")))) }

    fun orderView(o: JsonObject): JsonObject = o.deepCopy().apply {
        add("mallOrderGoods", JsonArray().apply {
            o.arr("mallOrderGoods").forEach { line -> add(line.asJsonObject.deepCopy().apply { add("mallGoods", goodsView(Store.get("mallGoods", line.asJsonObject.long("_mallGoodsId")))) }) }
        })
        val names = get("mallOrderGoods").asJsonArray.mapNotNull { it.asJsonObject.o("mallGoods")?.o("category")?.str("name") }.distinct()
        add("categories", JsonArray().apply { names.forEach { add(it) } })
        names.firstOrNull()?.let { addProperty("category", it) }
        add("preparedBy", JobApi.userMini(Store.find("users", o.long("_ownerId"))))
        val paint = Store.find("users", o.long("_paintId"))
        add("paint", JobApi.userMini(paint)?.apply { add("area", paint?.o("area")); addProperty("address", paint?.str("address")) })
        Store.find("paintCustomers", o.long("_paintCustomerId"))?.let { add("paintCustomer", customerView(it)) }
    }

    private fun goodsView(g: JsonObject): JsonObject = g.deepCopy().apply {
        // a delisted goods keeps its stored status (D); otherwise the stock tells
        if (!g.has("status")) add("status", if (g.long("_stock")!! > 0) lookup("A", "在售") else lookup("S", "已售罄"))
    }

    private fun bindView(b: JsonObject): JsonObject = b.deepCopy().apply {
        add("paint", JobApi.userMini(Store.find("users", b.long("_paintId"))))
        add("repair", JobApi.userMini(Store.find("users", b.long("_repairId"))))
    }

    private fun lastBind(paintId: Long?, repairId: Long?) = Store.all("paintRepairBinds")
        .filter { it.long("_paintId") == paintId && it.long("_repairId") == repairId }.maxByOrNull { it.long("id")!! }

    private fun certified(c: Call) {
        if (c.me.get("certification")?.asBoolean != true) throw ApiError("ENOCOLOR_NOT_CERTIFICATED", "账号未认证")
    }

    private fun paintShop(c: Call) = c.me.takeIf { it.code("type") == "P" } ?: throw ApiError("PAINT_ROLE_REQUIRED", "只有调漆店可操作")
    private fun repairShop(c: Call) = c.me.takeIf { it.code("type") == "R" } ?: throw ApiError("REPAIR_ROLE_REQUIRED", "只有汽修厂可操作")

    private fun ownCartLine(c: Call, id: Long?) =
        Store.find("cartGoods", id)?.takeIf { it.long("_ownerId") == c.meId } ?: throw ApiError("CART_GOODS_NOT_FOUND", "购物车商品不存在")

    private fun ownOrder(c: Call, id: Long) =
        Store.find("mallOrders", id)?.takeIf { it.long("_ownerId") == c.meId } ?: throw ApiError("MALL_ORDER_NOT_FOUND", "订单不存在")

    private fun visibleOrder(c: Call, id: Long) = Store.find("mallOrders", id)
        ?.takeIf { it.long("_ownerId") == c.meId || it.long("_paintId") == c.meId } ?: throw ApiError("MALL_ORDER_NOT_FOUND", "订单不存在")

    private fun ownCustomer(c: Call, id: Long?) = Store.find("paintCustomers", id)
        ?.takeIf { it.long("_paintId") == paintShop(c).long("id") } ?: throw ApiError("PAINT_CUSTOMER_NOT_FOUND", "商户不存在")

    /** Total at the lines' prices, and the amount due after the discount. */
    private fun reprice(order: JsonObject) {
        val total = order.arr("mallOrderGoods").sumOf { it.asJsonObject.dbl("price")!! * it.asJsonObject.long("count")!! }
        order.addProperty("totalAmount", money(total))
        order.addProperty("amount", money(total * (order.dbl("discountRate") ?: 1.0)))
    }

    private fun setCustomer(customer: JsonObject, dto: JsonObject) {
        customer.merge(dto, "repair", "creditAmount", "cashAmount", "preparedDatetime", "modifiedDatetime")
        if (customer.str("companyName").isNullOrBlank()) throw ApiError("COMPANY_NAME_REQUIRED", "请输入企业名称")
        if (customer.str("contact").isNullOrBlank() && customer.str("name").isNullOrBlank()) throw ApiError("CONTACT_REQUIRED", "请输入联系人")
        if (customer.str("cellphone").isNullOrBlank()) throw ApiError("CELLPHONE_REQUIRED", "请输入联系人手机号码")
        if (customer.dbl("discountRate")?.let { it in 0.0..1.0 } != true) throw ApiError("DISCOUNT_RATE_INVALID", "折扣不正确")
        customer.addProperty("modifiedDatetime", now())
    }

    private fun certification(c: Call, role: String, attribute: String, subject: String): String {
        if (c.me.code("type") != role) throw ApiError("CERTIFICATION_ROLE", "当前角色不可购买此认证")
        val amount = Store.seed("systemAttributes").asJsonObject.get(attribute).asString.toDouble()
        return payment(c, subject, amount, "CERTIFICATION", c.meId)
    }

    /** Records an unpaid payment and answers the app-pay order string for Alipay. */
    private fun payment(c: Call, subject: String, amount: Double, what: String, targetId: Long?): String {
        val id = Store.insert("payments", json("_ownerId" to c.meId, "type" to what, "targetId" to targetId, "subject" to subject,
            "amount" to money(amount), "status" to "WAIT_BUYER_PAY", "preparedDatetime" to now()))
        val biz = json("out_trade_no" to "PAY$id", "total_amount" to money(amount), "subject" to subject, "product_code" to "QUICK_MSECURITY_PAY")
        val params = sortedMapOf("app_id" to "2021000000000000", "biz_content" to biz.toString(), "charset" to "utf-8", "format" to "json",
            "method" to "alipay.trade.app.pay", "sign_type" to "RSA2", "timestamp" to now().replace('T', ' '), "version" to "1.0")
        // The sign here is an HMAC-SHA256 with a fixed key over the sorted parameters joined as
        // key=value with "&", before URL encoding. Alipay's RSA2 sign type, declared in the
        // parameters above, is instead an RSA signature with SHA-256 made with the merchant's
        // private key, so Alipay would not verify this order string.
        val sign = Mac.getInstance("HmacSHA256").run {
            init(SecretKeySpec("stub-pay-key".toByteArray(), "HmacSHA256"))
            Base64.getEncoder().encodeToString(doFinal(params.entries.joinToString("&") { "${it.key}=${it.value}" }.toByteArray()))
        }
        return (params + ("sign" to sign)).entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }
    }
}
