/*
 * Binds member rows through data binding: each row's layout binding receives the MemberDto and is
 * refreshed at once.
 */
package com.selvelix.color.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.selvelix.color.R
import com.selvelix.color.bean.dto.MemberDto
import com.selvelix.color.databinding.ItemMemberLayoutBinding

class MemberAdapter(data:ArrayList<MemberDto>): BaseQuickAdapter<MemberDto,BaseDataBindingHolder<ItemMemberLayoutBinding>>(R.layout.item_member_layout,data) {
    override fun convert(holder: BaseDataBindingHolder<ItemMemberLayoutBinding>, item: MemberDto) {
        // 81 is the generated data binding variable id for the member item
        holder.dataBinding?.setVariable(81,item)
        // Running pending bindings now makes a recycled row show the new member before it is laid
        // out, not on a later frame.
        holder.dataBinding?.executePendingBindings()
    }
}
