/*
 * Lets a host take over a form row's click and receive that row.
 */
package com.selvelix.color.view.form

import android.view.View

interface IFormViewLisenter {
    fun onFormViewClick(v: View)
}
