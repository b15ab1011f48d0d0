package com.selvelix.color.bean.enums

/**
 * Colour spaces a measurement can be expressed in; these constants carry no fields.
 */
enum class COLOR_SPACE constructor() {
    //Lab
    COLOR_SPACE_CIELAB,
    //XYZ
    COLOR_SPACE_CIEXYZ,
    //Yxy
    COLOR_SPACE_CIEYxy,
    //LCH
    COLOR_SPACE_CIELCH,
    //βxy
    COLOR_SPACE_BETA_XY,
    //DIN_LAB99
    COLOR_SPACE_DIN_LAB99
}
