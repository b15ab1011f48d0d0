/*
 * A ConstraintLayout that inflates its tab layout into itself when it is created and exposes the
 * generated binding so callers can reach the child views.
 */
package com.selvelix.color.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.selvelix.color.databinding.TabGoodsLayoutBinding

class GoodsTabView : ConstraintLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = TabGoodsLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }


    val binding: TabGoodsLayoutBinding
}
