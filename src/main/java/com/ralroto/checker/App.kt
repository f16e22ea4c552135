/*
 * Application class whose onCreate builds the app-open ad manager, initialises InternetUtil and
 * starts Smartlook with the project key from string resources. showAppOpenAd only passes a
 * listener to that manager, so it must not run before onCreate has assigned it.
 */
package com.ralroto.checker

import app.di.HiltAppBase
import com.ralroto.checker.utils.AppOpenManager
import com.ralroto.checker.utils.InternetUtil
import com.smartlook.android.core.api.Smartlook

class App : HiltAppBase() {
    private lateinit var appOpenManager: AppOpenManager

    companion object {
        /**
         * Process-wide flag kept in the companion; nothing in this class reads or writes it.
         */
        var adShowing: Boolean = false
    }

    fun showAppOpenAd(onShowAdCompleteListener: AppOpenManager.AdFlowListener) {
        appOpenManager.setShowAdCompleteListener(onShowAdCompleteListener)
    }

    override fun onCreate() {
        super.onCreate()
        appOpenManager = AppOpenManager(this)
        InternetUtil.init(this)
        Smartlook.instance.apply {
            this.preferences.projectKey = getString(R.string.smartlook_project_key)
            start()
        }
    }
}
