package com.selvelix.common.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.selvelix.common.widget.ClassicHeader
import com.selvelix.common.utils.Utils

/**
 * The base library's start: Utils gets the application context, AppManager follows every
 * activity and every SmartRefreshLayout gets the library's ClassicHeader.
 */
open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        // The lists' pull-to-refresh header; without one, SmartRefreshLayout never refreshes.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicHeader(context) }
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                AppManager.getInstance().addActivity(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                AppManager.getInstance().removeActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }
}
