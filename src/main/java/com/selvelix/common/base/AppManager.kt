/*
 * Keeps process-wide stacks of Activity and Fragment objects that callers push and remove
 * themselves, with the top of each stack treated as the current one. The stacks live in the
 * companion, so every AppManager instance, including the getInstance singleton, sees the same
 * entries. Finishing one activity calls finish without removing its entry; only finishAllActivity
 * and appExit clear stacks.
 */
package com.selvelix.common.base

import android.app.Activity
import androidx.fragment.app.Fragment
import java.util.Stack

class AppManager {

    /**
     * 添加Activity
     */
    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /**
     * 删除Activity
     */
    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    /**
     * Activity栈中是否有Activity
     */
    fun isHasActivity(): Boolean {
        return activityStack.isNotEmpty()
    }

    /**
     * 获取当前Activity（栈中最后一个压入的）
     */
    fun getCurrentActivity(): Activity? {
        return if (isHasActivity()) activityStack.lastElement() else null
    }

    /**
     * JvmName avoids a JVM signature clash between this property's getter and
     * getCurrentActivity().
     */
    @get:JvmName("currentActivity")
    val currentActivity: Activity?
        get() = getCurrentActivity()

    /**
     * 结束当前Activity（栈中最后一个压入的）
     */
    fun finishActivity() {
        // Throws EmptyStackException when no activity is registered.
        val activity = activityStack.lastElement()
        finishActivity(activity)
    }

    /**
     * 结束指定的Activity
     */
    fun finishActivity(activity: Activity) {
        if (!activity.isFinishing) {
            activity.finish()
        }
    }

    /**
     * 结束指定类名的Activity
     */
    fun finishActivity(clazz: Class<*>) {
        // Matches the exact runtime class only, so subclasses of clazz are not finished.
        activityStack.forEach {
            if (it.javaClass == clazz) {
                finishActivity(it)
            }
        }
    }

    /**
     * 结束所有Activity
     */
    fun finishAllActivity() {
        activityStack.forEach { finishActivity(it) }
        activityStack.clear()
    }

    /**
     * 添加Fragment
     */
    fun addFragment(fragment: Fragment) {
        fragmentStack.add(fragment)
    }

    /**
     * 删除Fragment
     */
    fun removeFragment(fragment: Fragment) {
        fragmentStack.remove(fragment)
    }

    /**
     * Fragment栈中是否有Fragment
     */
    fun isHasFragment(): Boolean {
        return fragmentStack.isNotEmpty()
    }

    /**
     * 获取当前Fragment（栈中最后一个压入的）
     */
    fun getCurrentFragment(): Fragment? {
        return if (isHasFragment()) fragmentStack.lastElement() else null
    }

    /**
     * 退出应用程序
     */
    fun appExit() {
        try {
            finishAllActivity()
        } catch (e: Exception) {
            // If finishing throws, both stacks are still cleared. The fragment stack is cleared
            // only on this path.
            activityStack.clear()
            fragmentStack.clear()
        }
    }

    companion object {
        /**
         * Activity管理栈
         */
        private val activityStack: Stack<Activity> by lazy { Stack() }

        /**
         * Fragment管理栈
         */
        private val fragmentStack: Stack<Fragment> by lazy { Stack() }

        @Volatile
        private var instance: AppManager? = null

        @JvmStatic
        fun getInstance(): AppManager {
            // Double-checked locking on a @Volatile field creates at most one instance across
            // threads.
            return instance ?: synchronized(AppManager::class.java) {
                instance ?: AppManager().also { instance = it }
            }
        }
    }
}
