package com.selvelix.color.bean.dto

class CustomerCategoryDto {
    var id: Long? = null
    var name: String? = null
}
