/*
 * Callback for a permission request: either success, or a possibly null list of denied
 * permissions.
 */
package com.selvelix.common.base

import java.util.ArrayList

interface IPermissionLisenter {
    //权限申请成功
    fun onGranted()
    //权限申请失败
    fun onDenied(deniedPermission: ArrayList<String>?)
}
