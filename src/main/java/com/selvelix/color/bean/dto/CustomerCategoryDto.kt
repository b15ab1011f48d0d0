package com.selvelix.color.bean.dto

/** A customer's category; the app reads none of its fields. */
class CustomerCategoryDto
