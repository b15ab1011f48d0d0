/*
 * Builds the app's ViewModels for Android's ViewModelProvider, using one shared ColorRepository. A
 * provider asks create for a class, and create walks an ordered list of isAssignableFrom checks.
 * It constructs the first matching ViewModel, passes the repository only to those whose
 * constructors take it, and casts the result to the requested type. A request that matches no
 * listed class gets a BaseViewModel if it names BaseViewModel or one of its supertypes; otherwise
 * it goes to the interface's default create. The companion keeps one lazily built, lock-guarded
 * factory; destoryInstance drops it, so the next getInstance builds a new one with a repository
 * fetched again from Injection.
 */
package com.selvelix.color.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import com.selvelix.color.data.ColorRepository
import com.selvelix.color.ui.address.add.AddAddressViewModel
import com.selvelix.color.ui.address.my.MyAddressViewModel
import com.selvelix.color.ui.changepassword.ChangePasswordViewModel
import com.selvelix.color.ui.collect.CollectFormulaViewModel
import com.selvelix.color.ui.complete.CompleteInformationViewModel
import com.selvelix.color.ui.createformula.CreateFormulaCollectionViewModel
import com.selvelix.color.ui.createformula.NewFormulaViewModel
import com.selvelix.color.ui.createformula.record.FormulaCollectionViewModel
import com.selvelix.color.ui.formulaadjust.FormulaAdjustmentViewModel
import com.selvelix.color.ui.formuladetail.FormulaDetailViewModel
import com.selvelix.color.ui.formuladetail.FormulaDetailViewModelV2
import com.selvelix.color.ui.fragment.ColorOnBoradViewModel
import com.selvelix.color.ui.guide.GuideViewModel
import com.selvelix.color.ui.home.MainViewModel
import com.selvelix.color.ui.home.device.DeviceHomeViewModel
import com.selvelix.color.ui.home.home.HomeViewModel
import com.selvelix.color.ui.home.home.collect.CollectViewModel
import com.selvelix.color.ui.home.my.MyHomeViewModel
import com.selvelix.color.ui.home.my.paint.PaintMyHomeViewModel
import com.selvelix.color.ui.home.my.repair.RepairMyHomeViewModel
import com.selvelix.color.ui.job.branch.BranchJobViewModel
import com.selvelix.color.ui.job.paint.PaintJobViewModel
import com.selvelix.color.ui.job.repair.RepairJobViewModel
import com.selvelix.color.ui.jobdetail.JobDetailViewModel
import com.selvelix.color.ui.jobdetail.formula.JobFormulaViewModel
import com.selvelix.color.ui.jobdetail.history.JobHistoryViewModel
import com.selvelix.color.ui.jobdetailv2.JobDetailV2ViewModel
import com.selvelix.color.ui.jobdetailv2.match.MatchFormulaViewModel
import com.selvelix.color.ui.jobhistory.JobHistoryDetailViewModel
import com.selvelix.color.ui.login.LoginViewModel
import com.selvelix.color.ui.mall.MallHomeViewModel
import com.selvelix.color.ui.mall.cart.CartListViewModel
import com.selvelix.color.ui.mall.cart.CartViewModel
import com.selvelix.color.ui.mall.confirmorder.ConfirmOrderViewModel
import com.selvelix.color.ui.mall.goodsdetail.MallGoodsDetailViewModel
import com.selvelix.color.ui.mall.goodslist.MallGoodsListViewModel
import com.selvelix.color.ui.mall.orderdetail.MallOrderDetailViewModel
import com.selvelix.color.ui.mall.orderlist.MallOrderListViewModel
import com.selvelix.color.ui.mall.search.SearchMallGoodsListViewModel
import com.selvelix.color.ui.member.MemberViewModel
import com.selvelix.color.ui.paintCustomer.PaintCustomerListViewModel
import com.selvelix.color.ui.paintCustomer.operation.RepairApplyListViewModel
import com.selvelix.color.ui.paintCustomer.order.mall.PaintCustomerMallOrderListViewModel
import com.selvelix.color.ui.paintCustomer.order.paint.PaintOrderListViewModel
import com.selvelix.color.ui.paintCustomer.update.CreateOrUpdatePaintCustomerViewModel
import com.selvelix.color.ui.paintorder.CreateOrUpdatePaintOrderViewModel
import com.selvelix.color.ui.paintorder.detail.PaintJobDetailViewModel
import com.selvelix.color.ui.paintorder.detail.formala.PaintJobFormulaViewModel
import com.selvelix.color.ui.palette.PaletteDetailListViewModel
import com.selvelix.color.ui.palette.PaletteDetailViewModel
import com.selvelix.color.ui.pickupinfo.PickupViewModel
import com.selvelix.color.ui.scan.ScanViewModel
import com.selvelix.color.ui.searchformula.SearchFormulaViewModel
import com.selvelix.color.ui.searchpaint.SearchPaintListViewModel
import com.selvelix.color.ui.service.ServiceListViewModel
import com.selvelix.color.ui.settings.SettingsViewModel
import com.selvelix.color.ui.spectro.SpectroDetailViewModel
import com.selvelix.color.ui.splash.SplashViewModel
import com.selvelix.color.ui.spray.SprayViewModel
import com.selvelix.color.ui.spray.orientation.CarOrientationViewModel
import com.selvelix.color.ui.suggestion.SuggestionViewModel
import com.selvelix.color.ui.userinfo.UserInfomationViewModel
import com.selvelix.color.ui.vertifycode.GetVertifyCodeViewModel
import com.selvelix.color.ui.vip.paint.PaintVipViewModel
import com.selvelix.color.ui.vip.repair.RepairVipViewModel
import com.selvelix.common.base.BaseViewModel

/**
 * Holds the one repository given to every repository-taking ViewModel it builds. The field is
 * private and read-only, so a factory keeps the same repository for its whole life, even after
 * destoryInstance drops the shared instance.
 */
class AppViewModelFactory(private val colorRepository: ColorRepository) : ViewModelProvider.Factory {
    /**
     * The branches yield different concrete types, so the when result is cast to T. Because T is
     * erased, that cast is checked at runtime only against T's bound, ViewModel, and the compiler
     * warning it raises is silenced here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        // Each branch tests modelClass.isAssignableFrom(X), which is true when the requested class
        // is X itself or a supertype of X. So the first listed class that is the request, or that
        // extends it, wins, and branch order decides requests for a shared supertype. Every branch
        // builds a new object and ignores extras. ViewModelProvider calls create only when its
        // store has no instance for the key, so reuse is the store's job, not this factory's.
        return when {
            modelClass.isAssignableFrom(SplashViewModel::class.java) ->
                SplashViewModel(colorRepository)
            modelClass.isAssignableFrom(LoginViewModel::class.java) ->
                LoginViewModel(colorRepository)
            modelClass.isAssignableFrom(GetVertifyCodeViewModel::class.java) ->
                GetVertifyCodeViewModel(colorRepository)
            modelClass.isAssignableFrom(ChangePasswordViewModel::class.java) ->
                ChangePasswordViewModel(colorRepository)
            modelClass.isAssignableFrom(MainViewModel::class.java) ->
                MainViewModel(colorRepository)
            modelClass.isAssignableFrom(HomeViewModel::class.java) ->
                HomeViewModel(colorRepository)
            modelClass.isAssignableFrom(DeviceHomeViewModel::class.java) ->
                DeviceHomeViewModel(colorRepository)
            // MyHomeViewModel, like many branches below, is built with no arguments, so it gets no
            // colorRepository from this factory. If one of these constructors changes to take the
            // repository, its branch here must change as well.
            modelClass.isAssignableFrom(MyHomeViewModel::class.java) ->
                MyHomeViewModel()
            modelClass.isAssignableFrom(MemberViewModel::class.java) ->
                MemberViewModel(colorRepository)
            modelClass.isAssignableFrom(SettingsViewModel::class.java) ->
                SettingsViewModel(colorRepository)
            modelClass.isAssignableFrom(MyAddressViewModel::class.java) ->
                MyAddressViewModel(colorRepository)
            modelClass.isAssignableFrom(AddAddressViewModel::class.java) ->
                AddAddressViewModel(colorRepository)
            modelClass.isAssignableFrom(CollectViewModel::class.java) ->
                CollectViewModel(colorRepository)
            modelClass.isAssignableFrom(SpectroDetailViewModel::class.java) ->
                SpectroDetailViewModel()
            modelClass.isAssignableFrom(JobDetailViewModel::class.java) ->
                JobDetailViewModel(colorRepository)
            modelClass.isAssignableFrom(JobFormulaViewModel::class.java) ->
                JobFormulaViewModel()
            modelClass.isAssignableFrom(JobHistoryViewModel::class.java) ->
                JobHistoryViewModel(colorRepository)
            modelClass.isAssignableFrom(ServiceListViewModel::class.java) ->
                ServiceListViewModel(colorRepository)
            modelClass.isAssignableFrom(UserInfomationViewModel::class.java) ->
                UserInfomationViewModel(colorRepository)
            modelClass.isAssignableFrom(SuggestionViewModel::class.java) ->
                SuggestionViewModel(colorRepository)
            modelClass.isAssignableFrom(SearchFormulaViewModel::class.java) ->
                SearchFormulaViewModel(colorRepository)
            modelClass.isAssignableFrom(FormulaAdjustmentViewModel::class.java) ->
                FormulaAdjustmentViewModel(colorRepository)
            modelClass.isAssignableFrom(ColorOnBoradViewModel::class.java) ->
                ColorOnBoradViewModel()
            modelClass.isAssignableFrom(FormulaDetailViewModel::class.java) ->
                FormulaDetailViewModel(colorRepository)
            modelClass.isAssignableFrom(NewFormulaViewModel::class.java) ->
                NewFormulaViewModel(colorRepository)
            modelClass.isAssignableFrom(CollectFormulaViewModel::class.java) ->
                CollectFormulaViewModel(colorRepository)
            modelClass.isAssignableFrom(GuideViewModel::class.java) ->
                GuideViewModel()
            modelClass.isAssignableFrom(CompleteInformationViewModel::class.java) ->
                CompleteInformationViewModel()
            modelClass.isAssignableFrom(BranchJobViewModel::class.java) ->
                BranchJobViewModel()
            modelClass.isAssignableFrom(PaintJobViewModel::class.java) ->
                PaintJobViewModel()
            modelClass.isAssignableFrom(CreateOrUpdatePaintOrderViewModel::class.java) ->
                CreateOrUpdatePaintOrderViewModel()
            modelClass.isAssignableFrom(ScanViewModel::class.java) ->
                ScanViewModel()
            modelClass.isAssignableFrom(MallHomeViewModel::class.java) ->
                MallHomeViewModel()
            modelClass.isAssignableFrom(MallGoodsListViewModel::class.java) ->
                MallGoodsListViewModel()
            modelClass.isAssignableFrom(MallGoodsDetailViewModel::class.java) ->
                MallGoodsDetailViewModel()
            modelClass.isAssignableFrom(SearchMallGoodsListViewModel::class.java) ->
                SearchMallGoodsListViewModel()
            modelClass.isAssignableFrom(CartViewModel::class.java) ->
                CartViewModel()
            modelClass.isAssignableFrom(CartListViewModel::class.java) ->
                CartListViewModel()
            modelClass.isAssignableFrom(PaintVipViewModel::class.java) ->
                PaintVipViewModel()
            modelClass.isAssignableFrom(PaintCustomerListViewModel::class.java) ->
                PaintCustomerListViewModel()
            modelClass.isAssignableFrom(CreateOrUpdatePaintCustomerViewModel::class.java) ->
                CreateOrUpdatePaintCustomerViewModel()
            modelClass.isAssignableFrom(MallOrderListViewModel::class.java) ->
                MallOrderListViewModel()
            modelClass.isAssignableFrom(PaintOrderListViewModel::class.java) ->
                PaintOrderListViewModel()
            modelClass.isAssignableFrom(SprayViewModel::class.java) ->
                SprayViewModel()
            modelClass.isAssignableFrom(CarOrientationViewModel::class.java) ->
                CarOrientationViewModel()
            modelClass.isAssignableFrom(ConfirmOrderViewModel::class.java) ->
                ConfirmOrderViewModel()
            modelClass.isAssignableFrom(MallOrderDetailViewModel::class.java) ->
                MallOrderDetailViewModel()
            modelClass.isAssignableFrom(PaintJobDetailViewModel::class.java) ->
                PaintJobDetailViewModel()
            modelClass.isAssignableFrom(PaintJobFormulaViewModel::class.java) ->
                PaintJobFormulaViewModel()
            modelClass.isAssignableFrom(PaintMyHomeViewModel::class.java) ->
                PaintMyHomeViewModel()
            modelClass.isAssignableFrom(RepairMyHomeViewModel::class.java) ->
                RepairMyHomeViewModel()
            modelClass.isAssignableFrom(RepairVipViewModel::class.java) ->
                RepairVipViewModel()
            modelClass.isAssignableFrom(SearchPaintListViewModel::class.java) ->
                SearchPaintListViewModel()
            modelClass.isAssignableFrom(RepairJobViewModel::class.java) ->
                RepairJobViewModel()
            modelClass.isAssignableFrom(RepairApplyListViewModel::class.java) ->
                RepairApplyListViewModel()
            modelClass.isAssignableFrom(PaintCustomerMallOrderListViewModel::class.java) ->
                PaintCustomerMallOrderListViewModel()
            modelClass.isAssignableFrom(CreateFormulaCollectionViewModel::class.java) ->
                CreateFormulaCollectionViewModel()
            modelClass.isAssignableFrom(PickupViewModel::class.java) ->
                PickupViewModel()
            // The V2 classes have branches of their own and take no repository, unlike
            // FormulaDetailViewModel above, which gets one.
            modelClass.isAssignableFrom(JobDetailV2ViewModel::class.java) ->
                JobDetailV2ViewModel()
            modelClass.isAssignableFrom(FormulaDetailViewModelV2::class.java) ->
                FormulaDetailViewModelV2()
            modelClass.isAssignableFrom(PaletteDetailViewModel::class.java) ->
                PaletteDetailViewModel()
            modelClass.isAssignableFrom(FormulaCollectionViewModel::class.java) ->
                FormulaCollectionViewModel()
            modelClass.isAssignableFrom(JobHistoryDetailViewModel::class.java) ->
                JobHistoryDetailViewModel()
            modelClass.isAssignableFrom(PaletteDetailListViewModel::class.java) ->
                PaletteDetailListViewModel()
            // A new ViewModel needs its own branch before the else. Without one, a request for it
            // skips the BaseViewModel fallback, which matches only BaseViewModel and its
            // supertypes, and goes to the interface's default create.
            modelClass.isAssignableFrom(MatchFormulaViewModel::class.java) ->
                MatchFormulaViewModel()

            // base
            modelClass.isAssignableFrom(BaseViewModel::class.java) ->
                BaseViewModel(colorRepository)
            else ->
                super.create(modelClass, extras)
        } as T
    }

    companion object {

        @Volatile
        private var INSTANCE: AppViewModelFactory? = null

        /**
         * Lazily builds the factory on the first call, using double-checked locking. Later calls
         * return the existing instance after one volatile read, without taking the lock.
         */
        @JvmStatic
        fun getInstance(): AppViewModelFactory {
            if (INSTANCE == null) {
                // Locking on the class object lets only one thread at a time run the
                // check-and-create step.
                synchronized(AppViewModelFactory::class.java) {
                    // Checked again under the lock because two threads can both pass the first
                    // check. Without this, the second thread would build another factory and
                    // overwrite the first.
                    if (INSTANCE == null) {
                        // In this class the repository is fetched only here, so it is fetched once
                        // per factory built: on first use and again after each destoryInstance.
                        INSTANCE = AppViewModelFactory(
                            Injection.providerDemoRepository()
                        )
                    }
                }
            }
            // Reads the field again after the block; the !! turns the nullable property type into
            // the non-null return type.
            return INSTANCE!!
        }

        /**
         * Drops the shared reference so the next getInstance builds a new factory. Factories and
         * ViewModels already created are not touched and keep what they were given.
         */
        @JvmStatic
        fun destoryInstance() {
            INSTANCE = null
        }
    }
}
