/*
 * Base activity that wires a data-binding layout to a BaseViewModel and turns the view model's
 * UI-change LiveData events into loading dialogs, toasts, navigation and finishing. onCreate runs
 * a fixed sequence: status bar setup, subclass parameters, binding and view model creation,
 * toolbar wiring, event observers, then the subclass data, view and observer hooks, and finally
 * bus registration, which onDestroy undoes. It also offers helpers for starting activities or the
 * container activity, optionally through an ActivityResultLauncher, and for checking runtime
 * permissions and reporting the outcome through onGranted or onDenied. Subclasses can opt in to
 * hiding the soft keyboard when a touch lands outside the focused EditText.
 */
package com.selvelix.common.base

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.selvelix.common.R
import com.selvelix.common.utils.FixMemLeak
import com.selvelix.common.utils.SoftKeyboardUtils
import com.selvelix.common.utils.StatusBarUtils
import com.selvelix.common.utils.ToastUtils
import com.selvelix.common.view.LoadingView

abstract class BaseActivity<V : ViewDataBinding, VM : BaseViewModel<*>> : AppCompatActivity(),
    IBaseView , IPermissionLisenter{
    lateinit var binding: V
        protected set
    lateinit var viewModel: VM
        protected set
    private var viewModelId = 0
    /**
     * Last focused EditText seen by isOutsideFocusView; dispatchTouchEvent clears its focus after
     * an outside touch.
     */
    private var mCurrentFocusEditText: EditText? = null
    /**
     * Built on first use, so activities that never show loading do not create the dialog.
     */
    private val loadingView: LoadingView by lazy {
        LoadingView.Builder(this).create()
    }
    /**
     * The order matters: initParams runs before the layout is inflated, the binding must exist
     * before setUpToolBar can find toolbar views, and the view model must exist before its
     * LiveData can be observed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //页面接受的参数方法
        StatusBarUtils.setStatusBarDarkMode(this)
        if(isFullScreen()){
            StatusBarUtils.setTransparentForImageView(this, null, true);
        }
        initParams()
        //私有的初始化Databinding和ViewModel方法
        initViewDataBinding(savedInstanceState)
        setUpToolBar()
        //私有的ViewModel与View的契约事件回调逻辑
        registerUIChangeLiveDataCallBack()
        //页面数据初始化方法
        initData()
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initView(savedInstanceState)
        initViewObservables()
        //注册Bus
        viewModel!!.registerBus()
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    abstract fun initContentView(savedInstanceState: Bundle?): Int

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    abstract fun initVariableId(): Int

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    abstract fun initViewModel(): VM?

    /**
     * 注入绑定
     */
    private fun initViewDataBinding(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState))
        // A null from initViewModel falls back to a view model obtained from ViewModelProvider
        // with ViewModelFactory.
        viewModel = initViewModel() ?: createViewModel() as VM
        viewModelId = initVariableId()
        // Exposes the view model to the layout under the BR id from initVariableId, so XML
        // expressions can reference it.
        binding.setVariable(viewModelId, viewModel)
        //支持LiveData绑定xml，数据改变，UI自动会更新
        binding.lifecycleOwner = this
        //让ViewModel拥有View的生命周期感应
        lifecycle.addObserver(viewModel!!)
    }

    private fun createViewModel(): BaseViewModel<*> {
        // The provider scopes the instance to this activity, so the same instance is returned
        // while the activity's ViewModelStore lives.
        return ViewModelProvider(this, ViewModelFactory.getInstance() as ViewModelProvider.Factory).get(
            BaseViewModel::class.java
        )
    }

    /**
     * 设置ToolBar,子类可以不重写此方法
     */
    private fun setUpToolBar() {
        // Each toolbar view is optional; layouts that lack an id just skip that step.
        val back = findViewById<ImageView>(R.id.toolbar_back)
        if (back != null) {
            back.setOnClickListener { navigationBack() }
        }
        val title = findViewById<TextView>(R.id.toolbar_title)
        if (title != null) {
           title.text = getTitltString()
        }
        val toolBar = findViewById<Toolbar>(R.id.toolbar)
        if (toolBar != null) {
            // The title is emptied before setSupportActionBar, leaving the toolbar_title TextView
            // to show the text from getTitltString.
            toolBar.title = ""
            setSupportActionBar(toolBar)
        }
    }

    open fun getTitltString(): CharSequence? {
        return ""
    }

    open fun navigationBack() {
        finish()
    }

    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    private fun registerUIChangeLiveDataCallBack() {
        //加载对话框显示
        viewModel!!.uiChangeLiveData.showLoadingLiveData.observe(this,
            { message: String? -> showLoadingView(message) })
        //加载对话框消失
        viewModel!!.uiChangeLiveData.dismissLoadingLiveData.observe(this) { hideLoadingView() }
        //跳入新页面
        viewModel!!.uiChangeLiveData.startActivityLiveData.observe(this) { params ->
            val clz = params["CLASS"] as Class<*>?
            val bundle = params["BUNDLE"] as? Bundle
            // startActivity returns without navigating when "CLASS" is missing, and "BUNDLE"
            // becomes null if it is not a Bundle.
            startActivity(clz, bundle, null)
        }
        viewModel!!.uiChangeLiveData.startContainerActivityLiveData.observe(
            this
        ) { params ->
            val canonicalName = params["CANONICAL_NAME"] as String
            val bundle = params["BUNDLE"]  as Bundle?
            startContainerActivity(canonicalName, bundle)
        }
        //关闭界面
        viewModel!!.uiChangeLiveData.finishLiveData.observe(this) { finish() }
        //关闭上一层
        viewModel!!.uiChangeLiveData.onBackPressedLiveData.observe(
            this
        ) { onBackPressed() }
        viewModel!!.uiChangeLiveData.showToastLiveData.observe(
            this
        ) { toast: String? -> showToast(toast) }
    }

    /**
     * toolbar , title右边设置文字
     */
    fun  setNavigationBarRightText(rightText:String?, color:Int, clickLisenter: View.OnClickListener){
        // Does nothing when the layout has no toolbar_right view; color is a resolved color value,
        // not a resource id.
        val rightTextView  = findViewById<TextView>(R.id.toolbar_right)
        rightTextView?.let {
            it.visibility = View.VISIBLE
            it.setTextColor(color)
            it.text = rightText
            it.setOnClickListener { view: View? -> clickLisenter.onClick(view)  }
        }
    }

    /**
     * toolbar , title右边设置文字
     */
    fun setToolBarRightTextWithBackground(rightText:String, bg:Int, onClick: View.OnClickListener){
        // Unlike setNavigationBarRightText, bg is a drawable resource id passed to
        // setBackgroundResource.
        val rightTextView  = findViewById<TextView>(R.id.toolbar_right)
        rightTextView?.let {
            it.visibility = View.VISIBLE
            it.text = rightText
            it.setBackgroundResource(bg)
            it.setOnClickListener (onClick)
        }
    }


    override fun showToast(toast: String?) {
        ToastUtils.showToast(toast)
    }

    protected fun showLoadingView(message: String?) {
        // The isShowing check keeps repeated show events from calling show again on a visible
        // dialog; the message is not used.
        if (loadingView.isShowing) return
        loadingView.show()
    }

    protected fun hideLoadingView() {
        loadingView.dismiss()
    }

    /**
     * 跳转界面
     *
     * @param clz 所跳转的目的Activity类
     */
    fun startActivity(clz: Class<*>?, bundle: Bundle? = null, launcher: ActivityResultLauncher<Intent>?=null) {
        // A null class is ignored rather than throwing, so view model events without a target do
        // nothing.
        if (clz == null) {
            return
        }
        val intent =  Intent(this, clz)
        if(bundle != null){
            intent.putExtras(bundle)
        }
        // With a launcher the result comes back through its callback; without one this is a plain
        // start.
        if(launcher != null){
            launcher.launch(intent)
        }else{
            startActivity(intent)
        }
    }

    /**
     * 跳转容器页面
     *
     * @param canonicalName 规范名 : 类名.class.getCanonicalName()
     * @param bundle        跳转所携带的信息
     */
    fun startContainerActivity(
        canonicalName: String, bundle: Bundle?, launcher: ActivityResultLauncher<Intent>?=null) {
        // The fragment's canonical name goes under the "fragment" extra and the optional arguments
        // under "bundle".
        val intent = Intent(this, ContainerActivity::class.java)
        intent.putExtra("fragment", canonicalName)
        if (bundle != null) {
            intent.putExtra("bundle", bundle)
        }
        if(launcher != null){
            launcher.launch(intent)
        }else{
            startActivity(intent)
        }

    }

    open fun isFullScreen(): Boolean {
        return false
    }

    override fun initData() {}
    override fun initParams() {}
    override fun initView(savedInstanceState: Bundle?) {}
    override fun initViewObservables() {}

    fun checkPermissions(permission:ArrayList<String>, permissionLauncher:ActivityResultLauncher<Array<String>>){
        // Nothing happens, not even a callback, for an empty list or an activity that is
        // finishing.
        if (permission.isEmpty() || isFinishing()) {
            return
        }
        // Only permissions not yet granted are requested; for example, with CAMERA already
        // granted, [CAMERA, RECORD_AUDIO] launches a request for RECORD_AUDIO alone.
        val requestList:MutableList<String>? = arrayListOf()
        permission.forEach {
            if(ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED){
                requestList?.add(it)
            }
        }
        // When every permission is already granted, no dialog is shown and onGranted is called
        // directly.
        if(requestList?.isNotEmpty() == true){
            permissionLauncher.launch(requestList.toTypedArray())
        } else{
            //已经获取完权限
            this.onGranted()
        }
    }

    /**
     * 权限调用需要写的代码
     * private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
     *             handlePermissions(it)
     *         }
     */
    fun handlePermissions(permissions :Map<String, Boolean>){
        // Collects each permission whose result is false; an empty result map therefore counts as
        // fully granted.
        val deniedList = ArrayList<String>()
        for (key in permissions.keys) {
            if( permissions[key] == false){
                deniedList.add(key)
            }
        }
        if(deniedList.isEmpty()){
            //已经获取完权限
            this.onGranted()
        }else{
            this.onDenied(deniedList)
        }
    }

    override fun onGranted() {

    }

    override fun onDenied(deniedPermission: ArrayList<String>?) {

    }

    override fun onDestroy() {
        // The bus is removed before unbinding and before super.onDestroy, mirroring registerBus at
        // the end of onCreate.
        viewModel?.removeBus()
        binding.unbind()
        FixMemLeak.fixLeak(this)
        super.onDestroy()
    }

    /**
     * 判断是否需要处理点击外部区域隐藏软键盘的逻辑。
     * 子类可以覆盖此函数返回值为true, 默认值为false
     */
    open fun isNeedHandleClickOutsideFocus(): Boolean {
        return false
    }

    /**
     * 拦截事件以处理软键盘隐藏
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is inspected, and the event is always passed on to super, so views
        // still receive the touch.
        if (isNeedHandleClickOutsideFocus()&& ev != null) {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                val focusView = currentFocus
                // This call also records the focused EditText in mCurrentFocusEditText, which the
                // next lines clear.
                if (isOutsideFocusView(ev, focusView)) {
                    SoftKeyboardUtils.hideSoftKeyboard(focusView)
                    if (mCurrentFocusEditText != null) {
                        mCurrentFocusEditText?.clearFocus()
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 根据 当前焦点的view 与 MotionEvent 的点击坐标 对比，判断是否点击了外部区域
     */
    private fun isOutsideFocusView(event: MotionEvent?, focusView: View?): Boolean {
        // Only an EditText with focus counts; with any other focus or no focus, the touch is never
        // treated as outside.
        if (focusView != null && focusView is EditText) {
            mCurrentFocusEditText = focusView
            val location = IntArray(2)
            focusView.getLocationInWindow(location)
            // The EditText's bounds in window coordinates; for example, at (100, 200) with size
            // 300x50 the rect is (100, 200, 400, 250), so a touch at (50, 220) is outside.
            val outRect = Rect(
                location[0], location[1],
                location[0] + focusView.width, location[1] + focusView.height
            )
            // Missing coordinates fall back to (0, 0), which is outside unless the EditText covers
            // the window's top-left corner.
            return !outRect.contains(event?.x?.toInt() ?: 0, event?.y?.toInt() ?: 0)
        }
        return false // 焦点不是EditText则忽略
    }

    /**
     * 监听横竖屏切换
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        //不需要处理
        super.onConfigurationChanged(newConfig)
    }
}
