/*
 * Gives CarOrientationFragment a view model that declares no members.
 */
package com.selvelix.color.ui.spray.orientation

import com.selvelix.color.data.ColorRepository
import com.selvelix.common.base.BaseViewModel

class CarOrientationViewModel : BaseViewModel<ColorRepository>()
