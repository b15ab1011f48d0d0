/*
 * Defines the states a scan screen can be in: idle, scanning, failed with an optional message, or
 * succeeded with either a plate result or a character result.
 */
package com.selvelix.color.ui.scan

import com.selvelix.color.bean.dto.CharacterScanResultDto
import com.selvelix.color.bean.dto.OCRScanPlatenoDto

 sealed class ScanViewState {
    object NoneScanViewState : ScanViewState()
    object ScanningViewState : ScanViewState()
    class FailScanViewState(val fialMessage: String? = "") : ScanViewState()
    open class ScanSuccessViewState() : ScanViewState()
    class PlateSuccessViewState(val platenoDto: OCRScanPlatenoDto) : ScanSuccessViewState()
    class CharacterSuccessViewState(val result: CharacterScanResultDto) : ScanSuccessViewState()
}
