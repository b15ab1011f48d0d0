/*
 * Declares an empty class that has no fields or behavior.
 */
package com.selvelix.color.bean.dto

class ServiceDto
