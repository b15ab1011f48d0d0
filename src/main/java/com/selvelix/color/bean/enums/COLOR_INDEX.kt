package com.selvelix.color.bean.enums

/**
 * Colour indices; INVALID comes first, so it always holds ordinal 0.
 */
enum class COLOR_INDEX {
    //无效
    INVALID,
    //黄度
    YELLOWNESS,
    //白度
    WHITENESS,
    //着色力
    STRENGTH,
    //同色异谱指数
    METAMERISM_INDIEX,
    //不透明度
    OPACITY,
    //555色调分类
    HUE_CLASSIFY_555,
    //染色牢度
    STAINING_FASTNESS,
    //盖氏灰色
    GARDER_INDEX,
    //变色牢度
    COLOR_FASTNESS,
    //透明度铂钴指数
    PT_CO_INDEX,
    //60° 20° 光泽度
    GLOSS_8
}
