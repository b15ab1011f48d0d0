/*
 * Base for data-binding fragments: it inflates the layout id a subclass returns, binds a view
 * model under a binding variable id, and routes the view model's UI-change LiveData (loading,
 * empty, error, navigation, finish, back, toast) to this fragment's methods. onViewCreated runs
 * binding, observers, initData, initView, initViewObservables and then registerBus in that order,
 * and onDestroyView undoes the bus and bindings. Empty and error pages come from optional
 * ViewStubProxy values that subclasses supply. Their bindings are captured when the stubs inflate,
 * and the show methods hide one page before showing the other.
 */
package com.selvelix.common.base

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.selvelix.common.R
import com.selvelix.common.databinding.LayoutEmptyBinding
import com.selvelix.common.databinding.LayoutErrorBinding
import com.selvelix.common.utils.CustomClickSpan
import com.selvelix.common.utils.StringUtils
import com.selvelix.common.utils.ToastUtils
import com.selvelix.common.view.LoadingView
import java.util.ArrayList

abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel<*>> : Fragment(), IBaseView,
    IPermissionLisenter{

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var _binding: V? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because of the non-null assertion
     * on the backing field.
     */
    val binding get() = _binding!!

    /**
     * Stays null until the empty stub inflates and its listener runs. Until then the show and hide
     * calls on it do nothing.
     */
    private var mEmptyViewBinding: LayoutEmptyBinding?=null

    private var mErrorViewBinding: LayoutErrorBinding? =null

    private var viewModelId = 0

    lateinit var viewModel: VM

    /**
     * The lazy block runs once and caches its result. If context is null on first access, the
     * loading view stays null for the fragment's lifetime.
     */
    private val loadingView: LoadingView? by lazy {
        context?.let {
            LoadingView.Builder(it).create()
        }
    }

    /**
     * A getter rather than a stored value, so every read calls the overridable getEmptyViewStub
     * again.
     */
    protected val mEmptyViewStub get() =
        getEmptyViewStub()

    protected val mErrorViewStub get() =
        getErrorViewStub()

    /**
     * 初始化参数
     */
    override fun initParams() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so it must not touch binding or viewModel.
        initParams()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container.
        _binding =DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState),container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first, because the observers registered next read the lateinit viewModel,
        // which would throw if it were unassigned.
        initViewDataBinding()
        registerUIChangeLiveDataCallBack()
        initData()
        initView(savedInstanceState)
        initViewObservables()
        // Paired with removeBus in onDestroyView.
        viewModel.registerBus()
    }

    /**
     * 初始化根布局
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return 布局layout的id
     */
    abstract fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int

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
     * 初始化数据
     */
    override fun initData() { }

    /**
     * 初始化界面观察者的监听
     */
    override fun initViewObservables() { }

    /**
     * Subclasses that override this must call super, or the stub listeners are never set. The
     * listeners have to be set before showNoContentView or showErrorView inflates a stub.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mEmptyViewStub?.setOnInflateListener { stub, inflated -> // 获取绑定布局
            mEmptyViewBinding = LayoutEmptyBinding.bind(inflated)
            mEmptyViewBinding?.let {
                // The link movement method makes clickable spans in the text respond to taps.
                it!!.tvNoContentView?.movementMethod =
                    LinkMovementMethod.getInstance() // 添加连接点击处理
                it!!.root.setOnClickListener {
                    // 拦截点击，不做处理
                }
            }

        }
        mErrorViewStub?.setOnInflateListener { stub, inflated -> // 获取绑定布局
            mErrorViewBinding = LayoutErrorBinding.bind(inflated)
            mErrorViewBinding?.let {
                // This is needed for the retry span that getErrorContentString builds to react to
                // taps.
                it!!.tvErrorMessage?.movementMethod =
                    LinkMovementMethod.getInstance() // 添加连接点击处理
                it!!.root.setOnClickListener {
                    // 拦截点击，不做处理
                }
            }

        }

    }

    /**
     * Always returns false. It is not open, so subclasses cannot override it.
     */
    fun isBackPressed(): Boolean {
        return false
    }

    override fun onDenied(deniedPermission: ArrayList<String>?) {

    }

    override fun onGranted() {

    }

    /**
     * 点击刷新（Error界面的重试button）
     */
    open fun clickRefresh() {}

    /**
     * 空内容布局
     */
    open fun getEmptyViewStub(): ViewStubProxy? {
        return null
    }

    open fun getErrorViewStub(): ViewStubProxy? {
        return null
    }

    /**
     * 初始化ViewDataBinding
     */
    private fun initViewDataBinding() {
        viewModelId = initVariableId()
        // A non-null model from the subclass takes priority; otherwise one is obtained through the
        // factory.
        viewModel = initViewModel()?: createViewModel() as VM
        binding.setVariable(viewModelId, viewModel)  //支持LiveData绑定xml，数据改变，UI自动会更新
        binding.lifecycleOwner = this
        // The view model then receives this fragment's lifecycle events.
        lifecycle.addObserver(viewModel!!)
    }

    /**
     * 创建viewModel
     */
    fun createViewModel(): BaseViewModel<*> {
        // The provider is scoped to this fragment, so repeated calls return the same stored
        // instance.
        return ViewModelProvider(this, ViewModelFactory.getInstance())[BaseViewModel::class.java]
    }

    //registerUIChangeLiveDataCallBack
    private fun registerUIChangeLiveDataCallBack() { //加载对话框显示
        // Observers are tied to viewLifecycleOwner. They are removed when the view is destroyed
        // and registered again on the next onViewCreated.
        viewModel!!.uiChangeLiveData.showLoadingLiveData.observe(viewLifecycleOwner, Observer { message -> showLoadingView(message) })
        //加载对话框消失
        viewModel!!.uiChangeLiveData.dismissLoadingLiveData.observe(viewLifecycleOwner, Observer { hideLoadingView() })
        //显示暂无内容页面
        viewModel!!.uiChangeLiveData.showNoContentViewLiveData.observe(viewLifecycleOwner, Observer { emptyMessage -> showNoContentView(getNoContentString(emptyMessage), getNoContentType()) })
        //隐藏暂无内容页面
        viewModel!!.uiChangeLiveData.hideNoContentViewLiveData.observe(viewLifecycleOwner, Observer { hideNoContentView() })
        //显示错误页面
        viewModel!!.uiChangeLiveData.showErrorViewLiveData.observe(viewLifecycleOwner, Observer { (code, message) -> showErrorView(code, message) })
        //跳转页面
        viewModel!!.uiChangeLiveData.startActivityLiveData.observe(viewLifecycleOwner, Observer { params -> startActivity(params["CLASS"] as Class<*>?, params["BUNDLE"] as? Bundle) })
        //跳转容器页面
        viewModel!!.uiChangeLiveData.startContainerActivityLiveData.observe(viewLifecycleOwner, Observer { params -> startContainerActivity(params["CANONICAL_NAME"] as String, params["BUNDLE"] as Bundle?) })
        //关闭页面
        viewModel!!.uiChangeLiveData.finishLiveData.observe(viewLifecycleOwner, Observer { activity?.finish() })
        //关闭上一层
        viewModel!!.uiChangeLiveData.onBackPressedLiveData.observe(viewLifecycleOwner, Observer { activity?.onBackPressed() })
        //显示消息
        viewModel!!.uiChangeLiveData.showToastLiveData.observe(viewLifecycleOwner, Observer {  showToast(it) })
    }

    override fun onDestroyView() {
        // Runs before the binding is released, mirroring registerBus at the end of onViewCreated.
        viewModel!!.removeBus()
        _binding?.unbind()
        _binding = null
        mEmptyViewBinding = null
        mErrorViewBinding = null
        super.onDestroyView()
    }

    fun startActivity(clz: Class<*>?, bundle: Bundle? = null, launcher: ActivityResultLauncher<Intent>? = null) {
        if (clz == null) { return }
        val intent = Intent(activity, clz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        // When a launcher is given, the result goes to that launcher's callback instead of a plain
        // start.
        if (launcher == null) { startActivity(intent) } else { launcher?.launch(intent)  }
    }

    /**
     * 跳转容器页面
     *
     * @param canonicalName 加载的fragment名字
     * @param bundle        跳转所携带的信息
     */
    fun startContainerActivity(canonicalName: String, bundle: Bundle?, launcher: ActivityResultLauncher<Intent>? = null) {
        val intent = Intent(context, ContainerActivity::class.java)
        // Unlike startActivity, which merges the bundle into the extras, here the bundle is nested
        // as one extra under "bundle".
        intent.putExtra("fragment", canonicalName)
        if (bundle != null) {
            intent.putExtra("bundle", bundle)
        }
        if (launcher == null) { startActivity(intent) } else { launcher?.launch(intent)  }

    }

    protected fun showLoadingView(message: String?) {
        if (loadingView != null) {
            // Checking isShowing avoids calling show again on a dialog that is already visible.
            if (!loadingView!!.isShowing()) {
                loadingView!!.show()
            }
        }
    }

    protected fun hideLoadingView() {
        loadingView?.dismiss()
    }

    override fun showToast(toast: String?) {
        ToastUtils.showToast(toast)
    }

    open fun getNoContentType(): String { return "empty_common" }

    /**
     * Calling this with the defaults sets the text to "", not to the empty_common string. Only a
     * null message falls back to that string.
     */
    open fun showNoContentView(emptyMessage: CharSequence? = "", emptyType: String = "empty_common") {
        mErrorViewBinding?.root?.visibility = View.GONE
        if (mEmptyViewStub?.isInflated == false) {
            // Inflating fires the listener set in initView, which fills mEmptyViewBinding before
            // the lines below use it.
            mEmptyViewStub?.viewStub?.inflate()
        }
        mEmptyViewBinding?.ivEmpty?.let {
            // For example, "empty_search" picks the search icon, while any unknown type such as
            // "empty_foo" gets the common icon.
            when(emptyType){
                "empty_search"->{
                    it.setImageResource(R.drawable.icon_search_empty)
                }
                "empty_message"->{
                    it.setImageResource(R.drawable.icon_message_empty)
                }
                else ->{
                    it.setImageResource(R.drawable.icon_common_empty)
                }
            }
        }

        mEmptyViewBinding?.tvNoContentView?.text = emptyMessage?:getString(R.string.empty_common)
        mEmptyViewBinding?.root?.visibility = View.VISIBLE
    }

    open fun getNoContentString(emptyMessage: CharSequence?): CharSequence? {
        return emptyMessage
    }

    open fun getErrorContentString( code: String?, message: String?):CharSequence?{
        // Wraps the message with a click span whose callback is clickRefresh, so tapping the text
        // runs the subclass's retry.
        return StringUtils.getErrorSpannableString(message, CustomClickSpan(callback = this::clickRefresh))
    }

    open fun showErrorView(code: String? = "", error: String? = "网络异常") {
        mEmptyViewBinding?.root?.visibility = View.GONE
        if (mErrorViewStub?.isInflated == false) {
            mErrorViewStub?.viewStub?.inflate()
        }
        mErrorViewBinding?.tvErrorMessage?.text = getErrorContentString(code,error)
        // Code "1002" picks icon_network_error; any other code, including null, picks
        // icon_common_empty.
        mErrorViewBinding?.ivErrorType?.setImageResource(if(code=="1002")R.drawable.icon_network_error else R.drawable.icon_common_empty)
        mErrorViewBinding?.root?.visibility = View.VISIBLE
    }

    /**
     * Only hides the pages. The stubs stay inflated, so a later show call simply reuses them.
     */
    open fun hideNoContentView() {
        mErrorViewBinding?.root?.visibility = View.GONE
        mEmptyViewBinding?.root?.visibility = View.GONE
    }

}
