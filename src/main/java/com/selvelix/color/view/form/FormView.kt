/*
 * Base class for a form row that shows a title and a value, and can let the user pick the value
 * from a popup list filled by a network request. In init it reads the title, hint, preload flag
 * and api from XML attributes, using indices that each subclass supplies. As a lifecycle observer,
 * its onCreate draws the row and may start a silent preload. A click goes either to an external
 * listener or to the fetch-then-popup flow, and a pick comes back through setData as a user change
 * that sets isChanged and calls valueChangedLisenter. isNeedQueryAPI, which is reset on every api
 * assignment, decides whether a click fetches, and isGetApiShowDialog decides whether a finished
 * fetch opens the popup. lastDisposable holds the single in-flight request.
 */
package com.selvelix.color.view.form

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.selvelix.color.base.ApiService
import com.selvelix.color.base.BaseObserver
import com.selvelix.color.bean.dto.HintDto
import com.selvelix.color.bean.dto.VehicleSpecNames
import com.selvelix.color.widget.ChooseListPopupWindow
import com.selvelix.common.dto.LookupDto
import com.selvelix.common.http.RetrofitClient
import com.selvelix.common.http.RxUtils
import io.reactivex.rxjava3.disposables.Disposable

/**
 * @Description: 表单Item View
 */
abstract class FormView<T> constructor(context: Context, private val _attrs: AttributeSet? = null,
                                       _defStyleAttr: Int = 0) :
        ConstraintLayout(context, _attrs, _defStyleAttr), DefaultLifecycleObserver {

    /**
     * Prefixes of api that choose the request: lookup/ calls listLookups and hint/ calls
     * listHints, each given only the last slash-separated segment.
     */
    companion object {
        const val PREFIX_LOOKUP = "lookup/"
        const val PREFIX_HINT = "hint/"
    }

    /**
     * 是否值发生过改变
     */
    var isChanged = false

    var title: String? = null
    var hint = ""
    var api: String = ""
        set(value) {
            // Every assignment, even of the same value, marks the list stale, so the next click
            // made without an external listener fetches again.
            field = value
            isNeedQueryAPI = true
        }

    var isDarkMode = false

    /**
     * 是否要自己发接口拿数据
     */
    protected open var isPreloadAPI = false
    /**
     * When set, it receives every click from onClickChoiceBox, and the built-in fetch and popup
     * are bypassed.
     */
    private var lisenter: IFormViewLisenter? = null

    /**
     * Told after each change the user makes; the form binding adapter hands data binding's inverse
     * listener on through it.
     */
    var valueChangedLisenter: (() -> Unit)? = null
    /**
     * True until a fetch succeeds; while it is true, a click fetches instead of opening the cached
     * popup.
     */
    private var isNeedQueryAPI = true
    /**
     * Whether a finished fetch opens the popup; onCreate sets it false when isPreloadAPI is true,
     * so the preload only fills the list.
     */
    private var isGetApiShowDialog = true
    /**
     * The one pending request; it is disposed before a new request starts and in onDestroy, so a
     * superseded response no longer reaches the popup.
     */
    private var lastDisposable: Disposable? = null
    /**
     * The value as last passed to setData; null until then, which renders as empty text.
     */
    private var mData: T? = null

    /**
     * Built on first use, so its title is the value of title at that moment; the list starts empty
     * and is replaced by each successful fetch.
     */
    private val dialog: ChooseListPopupWindow by lazy {
        ChooseListPopupWindow.Builder<Any>(context)
                .setTitle(title?:"操作")
                .setList(ArrayList())
                .setItemClickLisenter(object : ChooseListPopupWindow.ChooseItemClickLisenter<Any> {
                    override fun clickItem(t: Any) {
                        // An input row holds text, so it takes the picked lookup's or hint's text.
                        // Other rows take the item by an unchecked cast, so their items must be of
                        // type T. A pick from the list counts as a user change.
                        val picked = if (this@FormView !is InputFormView) t else when (t) {
                            is LookupDto -> t.message.orEmpty()
                            is HintDto -> t.name.orEmpty()
                            else -> t
                        }
                        this@FormView.setData(picked as T, false)
                    }
                })
                .create()
    }

    init {
        hint = ""
        api = ""
        isNeedQueryAPI = true
        isGetApiShowDialog = true
        // Assigning api above already went through its setter; the styled attributes now overwrite
        // title, hint, the preload flag and api, and getDefaultHint fills in when no hint
        // attribute is given.
        val array = context.obtainStyledAttributes(_attrs, getStyleableRes())
        title = array.getString(getTitleStyleableResIndex())
        hint = array.getString(getHintStyleableResIndex()) ?: getDefaultHint()
        isPreloadAPI = array.getBoolean(getPreloadStyleableResIndex(), false)
        api = array.getString(getApiStyleableResIndex())?:""
        array.recycle()
    }

    /**
     * Each index is a position inside the array returned by getStyleableRes, not an attribute id.
     */
    abstract fun getApiStyleableResIndex(): Int

    abstract fun getTitleStyleableResIndex(): Int

    abstract fun getPreloadStyleableResIndex(): Int

    abstract fun getHintStyleableResIndex(): Int

    abstract fun getStyleableRes(): IntArray

    abstract fun getTvValue(): TextView

    abstract fun getTvTitle(): TextView

    abstract fun getDefaultHint(): String


    /**
     * isInitialized true marks a value set from code; false marks a user change, which sets
     * isChanged and calls valueChangedLisenter only after the text is redrawn, so the listener
     * already sees the new value.
     */
    open fun setData(temp: T, isInitialized: Boolean = true) {
        mData = temp
        if (!isInitialized) {
            this@FormView.isChanged = true
        }
        setDataToUI()
        if (!isInitialized) {
            valueChangedLisenter?.invoke()
        }
    }

    open fun getData(): T? {
        return mData
    }

    /**
     * setDataToUI runs here, so the row shows its title and hint even if setData was never called.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        isGetApiShowDialog = !isPreloadAPI
        if (isPreloadAPI) {
            getDataByAPI()
        }
        setDataToUI()
    }

    fun setOnFormViewLisenter(l: IFormViewLisenter) {
        lisenter = l
    }

    /**
     * Drops any pending request so that its callback does not touch the popup after the owner is
     * gone.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        lastDisposable?.dispose()
    }

    /**
     * Only a successful fetch clears isNeedQueryAPI, so each click fetches again until one
     * succeeds; after that, clicks show the cached list at once.
     */
    open fun onClickChoiceBox() {
        if (lisenter == null) {
            if (this@FormView.isNeedQueryAPI) {
                isGetApiShowDialog = true
                getDataByAPI()
                return
            }
            dialog.show()
        } else {
            lisenter?.onFormViewClick(this@FormView)
        }

    }

    /**
     * 根据API查询数据，并展示出来
     */
    open fun getDataByAPI() {
        if (api.startsWith(PREFIX_LOOKUP)) {
            val s = api.split("/").lastOrNull()?:return
            lookups(s)
        } else if (api.startsWith(PREFIX_HINT)) {
            val s = api.split("/").lastOrNull()?:return
            hints(s)
        }
    }

    /**
     * Disposes the previous request first, so when requests overlap only the latest one can fill
     * the list.
     */
    private fun lookups(path: String) {
        lastDisposable?.dispose()
        RetrofitClient.getInstance().create(ApiService::class.java)
                .listLookups(path)
                .compose(RxUtils.schedulersTransformers())
                .subscribe(object : BaseObserver<LookupDto>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        // Stored at subscription, before any result arrives, so a later dispose
                        // covers this request.
                        lastDisposable = d
                    }

                    override fun onSuccess(data: ArrayList<LookupDto>?) {
                        super.onSuccess(data)
                        getDataByAPISuccess(data)
                    }
                })
    }

    /**
     * Mirrors lookups with listHints; both share lastDisposable, so a hint request also cancels a
     * pending lookup request.
     */
    private fun hints(hint: String) {
        lastDisposable?.dispose()
        RetrofitClient.getInstance().create(ApiService::class.java)
                .listHints(hint)
                .compose(RxUtils.schedulersTransformers())
                .subscribe(object : BaseObserver<HintDto>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        lastDisposable = d
                    }

                    override fun onSuccess(data: ArrayList<HintDto>?) {
                        super.onSuccess(data)
                        getDataByAPISuccess(data)
                    }
                })
    }

    /**
     * This T is the method's own type parameter, not the row's, so the list holds LookupDto or
     * HintDto items that later reach clickItem. A null list still marks the query as done but
     * leaves the previous items in place.
     */
    private fun <T> getDataByAPISuccess(data: ArrayList<T>?) {
        isNeedQueryAPI = false
        data?.apply {
            dialog.setList(data)
        }
        if (isGetApiShowDialog) {
            dialog.show()
        }
    }

    open fun setDataToUI() {
        // The title view is visible only when the title is non-null and non-empty.
        getTvTitle().visibility = if (title?.isEmpty() == false) VISIBLE else GONE
        getTvTitle().text = title
        getTvValue().hint = hint
        getTvValue().text = getDataTextString()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setEnableByViewGroup(this@FormView, enabled)
    }

    /**
     * Walks the whole subtree depth-first so that every child follows the row's enabled state;
     * views already in that state are skipped, which includes the row itself right after
     * super.setEnabled.
     */
    private fun setEnableByViewGroup(view: View, enabled: Boolean) {
        if (view.isEnabled != enabled) {
            view.isEnabled = enabled
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                setEnableByViewGroup(child, enabled)
            }
        }
    }

    /**
     * Chooses the display text by the runtime type of mData; null or any other type shows as "",
     * while a null message or name yields null.
     */
    protected fun getDataTextString(): String? {
        return when (mData) {
            is LookupDto -> {
                (mData as LookupDto).message
            }
            is HintDto -> {
                (mData as HintDto).name
            }
            is String -> {
                mData as String
            }
            is VehicleSpecNames -> {
                (mData as VehicleSpecNames).getStringName()
            }
            else -> {
                ""
            }
        }
    }
}
