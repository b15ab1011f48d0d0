/*
 * Startup sets the EnvUtils environment to sandbox and pre-initialises UMHelper on every launch,
 * fully initialising it only once the stored agreePrivacyKey flag is true.
 */
package com.selvelix.color.base

import com.alipay.sdk.app.EnvUtils
import com.selvelix.color.utils.helper.UMHelper
import com.selvelix.common.base.BaseApplication
import com.selvelix.common.manager.CacheManager
import kotlinx.coroutines.runBlocking

class MyApplication : BaseApplication() {

    override fun onCreate() {
        // runBlocking holds the main thread until the whole block, super.onCreate included,
        // finishes.
        runBlocking {
            super.onCreate()
            // 开启沙箱模式
            EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
            // 友盟统计SDK
            UMHelper.preInit(this@MyApplication)
            if(CacheManager.getInstance().getBoolean("agreePrivacyKey")){
                UMHelper.init(this@MyApplication)
            }
        }
    }
}
