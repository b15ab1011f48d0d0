package com.selvelix.color.bean

/**
 * Codes are not unique. DEVICE_SERIAL_NUMBER and MEASURE share 0x04, so the code alone cannot tell
 * them apart.
 */
enum class CommandCode(val code: Int) {
    /**标定板总数 */
    STANDARD_SAMPLE_TOTAL_COUNT(0X01),

    /**获取设备码  */
    DEVICE_SERIAL_NUMBER(0X04),

    /**软件版本号 */
    SOFTWARE_VERSION(0X07),

    /**取标定板的 18 种索引模式 */
    NOTIFYCATION_STANDARD_SAMPLE_BY_INDEX(0X06),

    /**通知测量数据 */
    MEASURE(0X04),

    /**校验色差仪 */
    CHECK_CALIBRATE(0X00),

    /**获取标准光源参考设置 */
    GET_STANDARD_ILLUMINANT(0X0E),

    /**设置标准光源参考 */
    SETTING_STANDARD_ILLUMINANT(0X19),

    /**获取标准观察值参考模式 */
    GET_STANDARD_OBSERVER(0X0F),

    /**设置标准观察值参考模式 */
    SETTING_STANDARD_OBSERVER(0X1A),

    /**设置颜色空间 */
    SETTING_COLOR_SPACE(0X1D),

    /**获取颜色空间 */
    GET_COLOR_SPACE_SETTING(0X12),

    /**设置色彩指数 */
    SETTING_COLOR_INDEX(0X1E),

    /**获取色彩指数 */
    GET_COLOR_INDEX_SETTING(0X13),

    /**设置色差 */
    SETTING_COLOR_DELTA(0X1F),

    /**获取色差 */
    GET_COLOR_DELTA_SETTING(0X14),

    /**设置色差公差 */
    SETTING_COLOR_TOLERANCE(0X20),

    /**设置白板反射率 */
    SETTING_WHITE_REFLECTION(0X18)
}
