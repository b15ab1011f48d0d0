/*
 * Passes the injected ColorRepository to BaseViewModel and adds nothing else.
 */
package com.selvelix.color.ui.home

import com.selvelix.color.data.ColorRepository
import com.selvelix.common.base.BaseViewModel

class MainViewModel(colorRepository: ColorRepository) : BaseViewModel<ColorRepository>(colorRepository) {

}
