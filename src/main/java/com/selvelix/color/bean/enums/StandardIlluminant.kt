/*
 * Plain enum of standard illuminants D65, D50 and A, carrying no code or message.
 */
package com.selvelix.color.bean.enums

enum class StandardIlluminant {
    D65,
    D50,
    A
}
