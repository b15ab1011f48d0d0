/*
 * Paint mall order row type that adds nothing to the inherited fields.
 */
package com.selvelix.color.bean.entity

class PaintMallOrderInfoItem : MallOrderInfoItem() {
}
