/*
 * Holds a vehicle brand and model as a VehicleSpecNames list. getDataByAPI asks UserManager to
 * initialise its brand collection. A click opens VehicleBrandChooseDialogFragment with
 * UserManager's vehicleBrandList. The chosen brand and model names are then written back through
 * setData.
 */
package com.selvelix.color.view.form

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.selvelix.color.base.UserManager
import com.selvelix.color.bean.dto.VehicleBrandDto
import com.selvelix.color.bean.dto.VehicleModelDto
import com.selvelix.color.bean.dto.VehicleSpecNames
import com.selvelix.color.bottomsheet.VehicleBrandChooseDialogFragment
import com.selvelix.common.showAllowingStateLoss

class VehicleSpecFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextFormView<VehicleSpecNames>(context, attrs, defStyleAttr) {

    /**
     * Overridden to true together with getDataByAPI below.
     */
    override var isPreloadAPI: Boolean = true

    override fun getDataByAPI() {
        UserManager.getInstance().initializationVehicleBrandCollection()
    }

    override fun onClickChoiceBox() {
        // A Fragment context uses its child manager and an AppCompatActivity uses its support
        // manager. Any other context gives null, and the click then does nothing.
        val fragmentManager: FragmentManager? = if ((context as Any) is Fragment) {
            (context as Any as Fragment).childFragmentManager
        } else if (context is AppCompatActivity) {
            (context as AppCompatActivity).supportFragmentManager
        } else {
            null
        }
        fragmentManager?.let {
            // vehicleBrandList is read at click time, not when getDataByAPI was called.
            VehicleBrandChooseDialogFragment.newInstance(
                UserManager.getInstance().vehicleBrandList,
                object : VehicleBrandChooseDialogFragment.BrandChooseLisenter {
                    override fun chooseItemBrandAndModel(
                        brand: VehicleBrandDto?,
                        model: VehicleModelDto?
                    ) {
                        // Names are added brand first, then model. A null DTO or null name is
                        // skipped, so the list ends up with zero, one or two entries.
                        val names = VehicleSpecNames()
                        brand?.name?.let {
                            names.add(it)
                        }
                        model?.name?.let {
                            names.add(it)
                        }
                        setData(names, false)
                    }
                }
            ).showAllowingStateLoss(it, "VehicleBrandChooseDialogFragment")
        }
    }

}
