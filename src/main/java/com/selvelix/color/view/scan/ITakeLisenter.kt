/*
 * Callbacks for a capture: start, failure with a message, and a cropped file.
 */
package com.selvelix.color.view.scan

import java.io.File

interface ITakeLisenter {

    fun takeStart()
    fun takeFail(failMessage: String = "")
    fun takeSuccess(cropFile: File?)

}
