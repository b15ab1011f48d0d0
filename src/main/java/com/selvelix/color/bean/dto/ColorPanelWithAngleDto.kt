/*
 * Pairs an optional angle number with an optional color panel, both null by default.
 */
package com.selvelix.color.bean.dto

class ColorPanelWithAngleDto(
    var angle: Int? = null,
    var colorPanel:ColorPanelDto? = null
)
