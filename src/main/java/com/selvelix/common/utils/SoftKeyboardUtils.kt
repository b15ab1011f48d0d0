/*
 * Hides or shows the soft keyboard for a view, and infers keyboard visibility from how much of the
 * root view the visible window frame leaves uncovered.
 */
package com.selvelix.common.utils

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager

class SoftKeyboardUtils {
    companion object {
        @JvmStatic
        fun hideSoftKeyboard(view: View?) {
            // A null view is ignored.
            view ?: return
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val windowToken = view.windowToken
            // Hides only while the input method is active. The flag 0 requests no special hide
            // behavior.
            if (imm.isActive) {
                imm.hideSoftInputFromWindow(windowToken, 0)
            }
        }

        @JvmStatic
        fun showSoftKeyboard(view: View?) {
            view ?: return
            val inputManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(view, 0)
        }

        @JvmStatic
        fun onKeyboardChangeLisenter(view: View, lisenter: SoftKeyboardStateLisenter) {
            val viewTreeObserver = view.viewTreeObserver
            // The listener fires on every global layout pass, so opened or closed callbacks can
            // repeat while the state stays the same. Each call adds another listener.
            viewTreeObserver.addOnGlobalLayoutListener {
                val r = Rect()
                view.getWindowVisibleDisplayFrame(r)
                val screenHeight = view.rootView.height
                val keyboardHeight = screenHeight - r.height()
                // More than a third of the root height hidden counts as open. With a root height
                // of 2400 and a visible height of 1500, the hidden 900 exceeds 800, so opened is
                // reported with 900.
                if(keyboardHeight > screenHeight / 3) {
                    lisenter.onSoftKeyboardOpend(keyboardHeight)
                } else {
                    lisenter.onSoftKeyboardClosed()
                }
            }
        }
    }
}
