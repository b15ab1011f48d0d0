/*
 * Fills an observable member list in timed batches, so a screen listening to the list sees inserts
 * and a change arrive one at a time.
 */
package com.selvelix.color.ui.member

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import com.selvelix.color.bean.dto.MemberDto
import com.selvelix.color.data.ColorRepository
import com.selvelix.common.base.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MemberViewModel(colorRepository: ColorRepository) : BaseViewModel<ColorRepository>() {
    val data = ObservableArrayList<MemberDto>()
    /**
     * Each of two rounds adds one item, waits 2 s, adds two, waits 2 s, adds two, waits 5 s, then
     * replaces index it+2; round 0 replaces index 2 of five items and round 1 index 3 of ten. The
     * coroutine runs in viewModelScope, so it ends when the view model is cleared.
     */
    fun delayGetData() {
        viewModelScope.launch {
            repeat(2){
                data.add(MemberDto(0, "爱幻想的橙子", "13900000000"))
                delay(2000)
                data.addAll(arrayListOf<MemberDto>().apply {
                    add(MemberDto(1, "芜湖", "13900000000"))
                    add(MemberDto(2, "皮卡", "13900000000"))
                })
                delay(2000)
                data.addAll(arrayListOf<MemberDto>().apply {
                    add(MemberDto(3, "我变强了", "13900000000"))
                    add(MemberDto(4, "发霉的豆腐", "13900000000"))
                })
                delay(5000)
                data.set(it+2,MemberDto(2,"更改的数据","1254677"))
            }
        }
    }
}
