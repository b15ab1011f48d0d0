/*
 * A removable tag chip: the text and the delete icon from the inflated tag layout each take their
 * own click listener, and the tag text can be set and read back.
 */
package com.selvelix.color.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.selvelix.color.databinding.ItemTagLayoutBinding

class TagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding = ItemTagLayoutBinding.inflate(LayoutInflater.from(context), this)

    fun setDeleteLisenter(lisenter: OnClickListener) {
        binding.ivDelete.setOnClickListener(lisenter)
    }

    fun setTextClickLisenter(lisenter: OnClickListener) {
        binding.tvTag.setOnClickListener(lisenter)
    }

    fun setTagText(tag: String?) {
        // A null tag shows as empty text, clearing any earlier tag, so getTagText then returns an
        // empty sequence.
        binding.tvTag.text = tag ?: ""
    }

    fun getTagText(): CharSequence {
        return binding.tvTag.text
    }
}
