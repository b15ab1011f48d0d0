/*
 * Three area tiers, each an IType code plus leval 1 to 3.
 */
package com.selvelix.color.bean.enums

import com.selvelix.common.dto.IType

enum class AreaLevel(override val messageCode: String, val leval: Int) : IType {
    PROVINCE("PROVINCE",1),
    CITY("CITY",2),
    TOWN("TOWN",3);
}
