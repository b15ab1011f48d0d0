package com.selvelix.color.bean.dto

/** A customer's salesman; the app reads none of its fields. */
class ClerkDto
