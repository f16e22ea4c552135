package com.ralroto.checker.speak

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.onesignal.OneSignal
import com.ralroto.checker.AppLauncher
import com.ralroto.checker.R
import com.ralroto.checker.ui.MainActivity
import com.ralroto.checker.ui.permissions.NotificationPermissionDialog
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** Drives the running app: work on other threads (layout inflation, Firestore, Room) gets real time. */
object SpeakUi {
    fun settle(seconds: Int = 1) = repeat(20 * seconds) { Thread.sleep(50); AppLauncher.idle(50) }

    lateinit var controller: ActivityController<MainActivity>

    /** The main screen, with OneSignal's notification prompt closed if it showed. */
    fun home(closePrompt: Boolean = true): FragmentActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        val activity = controller.get()
        if (closePrompt) (current(activity).childFragmentManager.findFragmentByTag("NotificationPermissionDialog") as NotificationPermissionDialog?)
            ?.binding?.closeButton?.performClick()
        settle()
        return activity
    }

    fun nav(activity: FragmentActivity): NavController = Navigation.findNavController(activity, R.id.nav_host)

    /** The fragment on top of the nav host (a dialog destination included). */
    fun current(activity: FragmentActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.fragments.last()

    fun click(activity: FragmentActivity, id: Int) {
        activity.findViewById<View>(id).performClick()
        settle()
    }

    fun allowNotificationPrompt() = OneSignal.Notifications.javaClass.getDeclaredField("canRequestPermission")
        .apply { isAccessible = true }.setBoolean(OneSignal.Notifications, true)
}
