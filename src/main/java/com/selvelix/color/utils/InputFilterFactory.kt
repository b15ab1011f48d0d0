/*
 * Creates Android InputFilter instances for amount, password and alphanumeric-with-space fields.
 * Each follows the InputFilter contract: returning null keeps the incoming text unchanged, and
 * returning "" drops it. The amount filter checks the whole text that would result from the edit.
 * The other two check only the inserted text.
 */
package com.selvelix.color.utils

import android.text.InputFilter
import android.text.Spanned

class InputFilterFactory {
    companion object {

        private const val TAG = "InputFilterFactory"

        @JvmStatic
        fun createAmountInputFilter(negative: Boolean = true, keepBit: Int = 2): InputFilter {
            val amountInputFilter: InputFilter = object : InputFilter {
                override fun filter(
                    source: CharSequence?,
                    start: Int,
                    end: Int,
                    dest: Spanned?,
                    dstart: Int,
                    dend: Int
                ): CharSequence? {
                    // A deletion arrives with an empty source and is always allowed.
                    if (source.isNullOrEmpty()) {
                        return null
                    }
                    // Splices the inserted range into the current text over dstart..dend, so the
                    // pattern sees the full prospective value.
                    val sb = StringBuilder("$dest")
                    sb.replace(dstart, dend, source.subSequence(start, end).toString())

                    // Allows a leading minus only when negative is true, then 0 or a number with
                    // no leading zeros, then optionally a point and up to keepBit digits. With
                    // keepBit 2, "12." and "12.3" pass, but "012" and "1.234" are rejected.
                    if (!Regex("""^(${if (negative) "-?" else ""}(0|([1-9]\d*)))(\.(\d){0,${keepBit}})?""").matches(sb.toString())) {
                        return ""
                    }
                    return null
                }
            }
            return amountInputFilter

        }

        @JvmStatic
        fun createPasswordInputFilter(): InputFilter {
            val amountInputFilter: InputFilter = object : InputFilter {
                override fun filter(
                    source: CharSequence?,
                    start: Int,
                    end: Int,
                    dest: Spanned?,
                    dstart: Int,
                    dend: Int
                ): CharSequence? {
                    // The pattern allows ASCII letters, digits and the listed ASCII and full-width
                    // punctuation. Space is not in the set.
                    val pattern = Regex("""^[A-Za-z0-9`~!@#$%^&*()\-_+={}\[\]:;"'|\\<>,.?/~·！@#￥%……&*（）——\-+={}【】：；“”‘’|、《》，。？、]+""")
                    // Only the inserted chunk is tested, so a paste containing any character
                    // outside the set, such as a space, is dropped whole.
                    if (source != null && pattern.matches(source)) {
                        return null
                    }
                    return ""
                }
            }
            return amountInputFilter

        }

        @JvmStatic
        fun createVinInputFilter(): InputFilter {
            val amountInputFilter: InputFilter = object : InputFilter {
                override fun filter(
                    source: CharSequence?,
                    start: Int,
                    end: Int,
                    dest: Spanned?,
                    dstart: Int,
                    dend: Int
                ): CharSequence? {
                    val pattern =  Regex("""^[A-Za-z0-9 ]+""")
                    // Letters, digits and spaces pass, except a source equal to a single space. A
                    // longer chunk that contains spaces is still accepted.
                    if ((source != null && pattern.matches(source))&&source != " ")
                        return null
                    return ""
                }
            }
            return amountInputFilter

        }
    }
}
