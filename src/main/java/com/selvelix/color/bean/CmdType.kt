package com.selvelix.color.bean

/**
 * Codes 1 to 3 fit the single byte that Command writes for cmd_type.
 */
enum class CmdType(val type: Int){
    /**通知 */
    NOTIFICATION(1),

    /**调用 */
    CALL(2),

    /**返回 */
    RETURN(3)
}
