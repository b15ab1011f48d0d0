/*
 * Declares two constant modes, AT_MOST and EXACTLY, with no fields or behavior.
 */
package com.selvelix.common.widget

enum class BottomSheetModel {
    AT_MOST,
    EXACTLY
}
