/*
 * A view model for the pickup screen that holds no state.
 */
package com.selvelix.color.ui.pickupinfo

import com.selvelix.color.data.ColorRepository
import com.selvelix.common.base.BaseViewModel

class PickupViewModel : BaseViewModel<ColorRepository>() {
}
