/*
 * Builds a themed alert dialog with up to two buttons. The nested Builder collects a title, a
 * message, button texts, a right-button color and click listeners into its fields, and create
 * applies them to a new dialog. Setters can run in any order, but isOnlyOneKey and
 * setRightButtonAndLisenter write the same right-button fields, so the later call wins. Each
 * create call makes a fresh dialog from the fields as they stand at that moment.
 */
package com.selvelix.common.widget

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.selvelix.common.R

class CommonAlertDialog(context: Context) : Dialog(context, R.style.CustomDialogStyle) {

    class Builder(val mContext: Context) {

        private var title: String? = null

        private var message: String? = null

        private var leftTextString: String? = null

        private var rightTextString: String? = null

        /**
         * Zero means keep the layout's own text color, because create calls setTextColor only when
         * this is nonzero.
         */
        private var rightTextColor = 0

        /**
         * Only isOnlyOneKey sets this and nothing clears it, so once set, every later create on
         * this builder hides the left button.
         */
        private var isOnlyOneKey = false

        private var onLeftClickLisenter: View.OnClickListener? = null

        private var onRightClickLisenter: View.OnClickListener? = null

        fun setLeftButtonAndLisenter(
            leftText: String?,
            onClick: View.OnClickListener? = null
        ): Builder {
            leftTextString = leftText
            onLeftClickLisenter = onClick
            return this
        }

        fun setRightButtonAndLisenter(
            rightText: String?,
            textColor: Int = 0,
            onClick: View.OnClickListener? = null
        ): Builder {
            rightTextString = rightText
            rightTextColor = textColor
            onRightClickLisenter = onClick
            return this
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setMessage(message: String?): Builder {
            this.message = message
            return this
        }

        fun isOnlyOneKey(
            oneKey: String?,
            textColor: Int = 0,
            oneKeyLisenter: View.OnClickListener? = null
        ): Builder {
            isOnlyOneKey = true
            rightTextString = oneKey
            rightTextColor = textColor
            onRightClickLisenter = oneKeyLisenter
            return this
        }

        fun create(isCanTouchOutSide: Boolean): CommonAlertDialog {
            val dialog = CommonAlertDialog(mContext)
            dialog.setContentView(R.layout.layout_comment_dialog)
            dialog.setCanceledOnTouchOutside(isCanTouchOutSide)
            val mTvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
            val mTvMessage = dialog.findViewById<TextView>(R.id.tvMessage)
            val mBtnLeft = dialog.findViewById<TextView>(R.id.btn_left)
            val mBtnRight = dialog.findViewById<TextView>(R.id.btn_right)

            // A null or empty title or message hides its view rather than leaving a blank gap.
            mTvTitle.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
            mTvTitle.text = title ?: ""
            mTvMessage.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
            mTvMessage.text = message ?: ""
            mBtnLeft.visibility = if (isOnlyOneKey) View.GONE else View.VISIBLE
            // When no text is given, the buttons fall back to the fixed labels here.
            mBtnLeft.text = leftTextString ?: "取消"
            mBtnRight.text = rightTextString ?: "确定"
            if (rightTextColor != 0)
                mBtnRight.setTextColor(rightTextColor)

            // Each button dismisses the dialog before running its listener, so a null listener
            // still closes the dialog.
            mBtnLeft.setOnClickListener {
                dialog.dismiss()
                onLeftClickLisenter?.onClick(it)
            }
            mBtnRight.setOnClickListener {
                dialog.dismiss()
                onRightClickLisenter?.onClick(it)
            }
            return dialog
        }
    }
}
