/*
 * Shows and edits the signed-in user's profile. It gives the view model a new user each time
 * UserManager publishes one and opens an avatar chooser when the view model asks. The chosen
 * image's local path goes into the view model's avatar, and save uploads it later.
 */
package com.selvelix.color.ui.userinfo

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.selvelix.color.R
import com.selvelix.color.base.AppViewModelFactory
import com.selvelix.color.base.UserManager
import com.selvelix.color.databinding.ActivityUserInformationBinding
import com.selvelix.color.utils.PictureSelectorUtils
import com.selvelix.color.widget.ChooseListPopupWindow
import com.selvelix.common.base.BaseActivity
import com.luck.picture.lib.basic.PictureSelector

class UserInformationActivity : BaseActivity<ActivityUserInformationBinding, UserInfomationViewModel>() {
    /**
     * Built on first show, by which time imageLauncher, declared below, is already set; the
     * chooser launches the picker through it.
     */
    private val avaterDialog: ChooseListPopupWindow? by lazy {
        PictureSelectorUtils.createAvaterImageSelector(
            this,
            imageLauncher
        )
    }
    /**
     * Registered as a field initializer, which meets the AndroidX rule that registration must
     * happen before the activity is started.
     */
    private val imageLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A result without an Intent leaves the avatar unchanged.
        val pictureSelectList = it.data ?: return@registerForActivityResult
        val localImages = PictureSelector.obtainSelectorList(pictureSelectList)
        localImages.firstOrNull()?.let {
            viewModel.avatar = it.availablePath
        }
    }

    override fun initData() {
        super.initData()
        lifecycle.addObserver(binding.tvAddress)
    }

    override fun initViewObservables() {
        super.initViewObservables()
        viewModel.showChangeAvaterUI.observe(this){
            avaterDialog?.show()
        }
        UserManager.getInstance().userDtoLiveData.observe(this){
            // This observer also receives the user that fetchUser publishes after a save, so the
            // form refreshes from the server's data.
            viewModel.user=it.copy()
        }
    }

    override fun getTitltString(): CharSequence =getString(R.string.base_information)

    override fun initContentView(savedInstanceState: Bundle?): Int =R.layout.activity_user_information

    override fun initVariableId(): Int =125

    override fun initViewModel(): UserInfomationViewModel {
        return ViewModelProvider(this,AppViewModelFactory.getInstance()).get(UserInfomationViewModel::class.java)
    }

    override fun isNeedHandleClickOutsideFocus(): Boolean =true
}
