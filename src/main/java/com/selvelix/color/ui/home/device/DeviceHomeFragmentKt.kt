/*
 * Holds the log tag used by DeviceHomeFragment's initView logging.
 */
@file:JvmName("DeviceHomeFragmentKt")

package com.selvelix.color.ui.home.device

internal const val TAG = "DeviceHomeFragment"
