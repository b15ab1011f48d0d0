/*
 * Declares PaintJobQueryDto as an empty class with no properties or methods.
 */
package com.selvelix.color.bean.dto

class PaintJobQueryDto
