/*
 * Empty view model over ColorRepository; all behaviour comes from BaseViewModel.
 */
package com.selvelix.color.ui.home.home.collect

import com.selvelix.color.data.ColorRepository
import com.selvelix.common.base.BaseViewModel

class CollectViewModel(colorRepository: ColorRepository) :
	BaseViewModel<ColorRepository>() {


}
