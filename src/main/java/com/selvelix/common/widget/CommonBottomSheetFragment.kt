/*
 * Base bottom sheet dialog that inflates a subclass-supplied view binding, sizes the sheet in
 * onStart, and offers shared empty, error and loading states. createViewBinding builds the view in
 * onCreateView, and onViewCreated then runs initDatas before initViews. initViews must run before
 * any show call, because its stub inflate listeners are what capture the empty and error bindings.
 * The mode from buildModel decides whether getPeekHeight caps the root layout or fixes the sheet
 * height, and onDestroyView disposes subscriptions and releases the binding.
 */
package com.selvelix.common.widget

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.databinding.ViewStubProxy
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.selvelix.common.R
import com.selvelix.common.databinding.LayoutEmptyBinding
import com.selvelix.common.databinding.LayoutErrorBinding
import com.selvelix.common.utils.CustomClickSpan
import com.selvelix.common.utils.NumberUtils
import com.selvelix.common.utils.ScreenUtils
import com.selvelix.common.utils.StringUtils
import com.selvelix.common.view.LoadingView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class CommonBottomSheetFragment<V : ViewBinding> : BottomSheetDialogFragment() {
    private var _binding: V? = null
    val binding: V?
        get() = _binding

    /**
     * Subclasses add their subscriptions here, and all of them are disposed together in
     * onDestroyView.
     */
    protected val mComposeDisposable by lazy{CompositeDisposable()}

    private val loadingView by lazy {
        // Built on first use from the host activity; if there is no activity at that moment, the
        // lazy value stays null and both loading calls do nothing.
        activity?.let { LoadingView.Builder(it).create() }
    }

    /**
     * 空视图binding
     */
    private var mEmptyViewBinding: LayoutEmptyBinding? = null

    /**
     * 网络错误页binding
     */
    private var mErrorViewBinding:LayoutErrorBinding? = null

    /**
     * 空视图ViewStub
     */
    protected val mEmptyViewStub: ViewStubProxy? by lazy{
        // Resolved on first access, so a subclass override can read the binding only once
        // onCreateView has set it.
        getEmptyViewStub()
    }

    /**
     * 网络错误页
     */
    protected val mErrorViewStub: ViewStubProxy? by lazy{
        getErrorViewStub()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Must run before super.onCreateDialog, because the theme is read when the dialog is
        // built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    //设置高度
    var behavior: BottomSheetBehavior<FrameLayout>? = null

    override fun onStart() {
        super.onStart()
        behavior = ((dialog as? BottomSheetDialog)?.behavior)
        val mPeekHeight = getPeekHeight()
        when(buildModel()){
            BottomSheetModel.AT_MOST -> {
                // A WRAP_CONTENT result means no cap, so the root layout keeps its own height.
                mPeekHeight.takeIf { it != ViewGroup.LayoutParams.WRAP_CONTENT }?.run{
                    resetBottomSheetMaxHeight(mPeekHeight)
                }
            }
            BottomSheetModel.EXACTLY -> {
                // Fixes the sheet container to this height and uses the same value as the peek
                // height, so the sheet opens at exactly that size.
                dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.layoutParams?.height = mPeekHeight
                behavior?.peekHeight = mPeekHeight
            }else -> {

        }
    }
    // Opens fully expanded in every mode instead of stopping at the peek height.
    behavior?.state = BottomSheetBehavior.STATE_EXPANDED
}

open fun buildModel() = BottomSheetModel.AT_MOST

private fun resetBottomSheetMaxHeight(height: Int) {
    //BottomSheet高度最大就是这个
    if (binding?.root is MaxHeightConstraintLayout) {
        (binding?.root as MaxHeightConstraintLayout).setConstraintLayoutMaxHeight(height)
    } else if (binding?.root is MaxHeightLinearLayout) {
        (binding?.root as MaxHeightLinearLayout).resetMaxHeight(height)
    }
}

/**
 * 获取高度
 */
open fun getPeekHeight(): Int {
    // For example, a 2000 px screen gives 1600.0f, which EXACTLY mode then uses as 1600.
    val maxHeight = (ScreenUtils.getScreenHeight() * 4 / 5.0f)
    return when (buildModel()){
        BottomSheetModel.AT_MOST -> {
            NumberUtils.getPeekHeight(maxHeight = maxHeight, false)
        }
        BottomSheetModel.EXACTLY -> {
            maxHeight.toInt()
        }
    }
}

override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            _binding = createViewBinding(inflater, container)
            return binding?.root
        }

    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): V

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDatas()
        initViews()
    }

    open fun getEmptyViewStub(): ViewStubProxy? {
        return null
    }

    open fun getErrorViewStub(): ViewStubProxy? {
        return null
    }

    open fun initDatas() {

    }

    open fun initViews() {
        //empty_view
        mEmptyViewStub?.apply {
            // Runs once, when showNoContentView first inflates the stub, and stores the binding
            // that method fills in; LinkMovementMethod lets spans in the text receive clicks.
            setOnInflateListener{ vs: ViewStub?, inflated: View ->
                mEmptyViewBinding = LayoutEmptyBinding.bind(inflated)?.apply {
                    tvNoContentView?.movementMethod = LinkMovementMethod.getInstance()
                    // An empty listener still makes the overlay clickable, so touches on it are
                    // consumed rather than reaching views behind it.
                    root.setOnClickListener{

                    }
                }

            }
        }
        //网络异常页
        mErrorViewStub?.apply {
            setOnInflateListener { vs: ViewStub?, inflated: View ->
                mErrorViewBinding = LayoutErrorBinding.bind(inflated)?.apply {
                    tvErrorMessage?.movementMethod = LinkMovementMethod.getInstance()
                    root.setOnClickListener{

                    }
                }
            }
        }
    }
    fun showProgressLoading(){
        // Avoids showing the same loading dialog twice.
        if (loadingView?.isShowing == true) return
        loadingView?.show()

    }

    fun hideProgressLoading(){
        loadingView?.dismiss()

    }

    open fun getNoContentType(): String {
        return "empty_common"
    }
    /**
     * 显示空布局
     */
    open fun showNoContentView(
        emptyMessage: CharSequence? = null,
        emptyType: String = "empty_common",
    ) {
        // Only one of the empty and error pages is visible at a time.
        mErrorViewBinding?.root?.visibility = View.GONE
        mEmptyViewStub?.apply {
            if (!isInflated){
                // Inflating fires the listener registered in initViews, so mEmptyViewBinding is
                // set before the following lines use it.
                viewStub?.inflate()
            }
        }
        mEmptyViewBinding?.also {
            // emptyType picks the icon: empty_search and empty_message each have their own, and
            // any other value falls back to the common icon.
            it.ivEmpty?.setImageResource(
                when (emptyType){
                    "empty_search" -> {
                        R.drawable.icon_search_empty
                    }
                    "empty_message" -> {
                        R.drawable.icon_message_empty
                    }else -> {
                    R.drawable.icon_common_empty
                }
            })
        }
        mEmptyViewBinding?.tvNoContentView?.also {
            // A null message falls back to the common empty string resource.
            it.text = emptyMessage ?: context?.getString(R.string.empty_common)
        }
        mEmptyViewBinding?.root?.visibility = View.VISIBLE
    }

    /**
     * 显示网络异常页
     * [code]错误码
     */
    open fun showErrorView(code: String? = "", error: String? = "网络不给力" ) {
        mEmptyViewBinding?.root?.visibility = View.GONE
        mErrorViewStub?.apply {
            if (!isInflated){
                viewStub?.inflate()
            }
        }
        mErrorViewBinding?.tvErrorMessage?.also{
            // The clickable span calls clickRefresh, which subclasses override to reload; it
            // responds to taps because of the movement method set in initViews.
            it.text = StringUtils.getErrorSpannableString(error, CustomClickSpan() {
                clickRefresh()
            })
        }
        mErrorViewBinding?.ivErrorType?.setImageResource(
            when(code){
                "1002" -> R.drawable.icon_network_error
                else -> R.drawable.icon_common_empty
            }
        )
        mErrorViewBinding?.root?.visibility = View.VISIBLE
    }

    /**
     * 隐藏空布局&&网络异常页
     */
    open fun hideNoContentView() {
        mErrorViewBinding?.root?.visibility = View.GONE
        mEmptyViewBinding?.root?.visibility = View.GONE
    }

    /**
     * 获取空布局提示文案
     * 可重写自定义文案
     * [emptyMessage]具体业务传递提示文案
     */
    open fun getNoContentString(emptyMessage: CharSequence?): CharSequence {
        return emptyMessage ?: "暂无内容"
    }
    //刷新点击事件
    open fun clickRefresh(){}

    override fun onDestroyView() {
        super.onDestroyView()
        // View work is released before _binding is cleared; after that, binding returns null.
        mComposeDisposable.dispose()
        hideProgressLoading()
        _binding = null
    }

}
