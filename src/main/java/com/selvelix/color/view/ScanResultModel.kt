package com.selvelix.color.view

/**
 * One result button of ScanResultButtonViewGroup: its text, and what a tap on it does.
 */
class ScanResultModel(val title: String, val onClick: () -> Unit)
