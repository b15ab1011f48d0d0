package com.selvelix.color.bean.dto

class ClerkDto {
    var id: Long? = null
    var name: String? = null
    var cellphone: String? = null
}
