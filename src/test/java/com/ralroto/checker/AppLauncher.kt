package com.ralroto.checker

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import app.util.SingletonHolder
import com.ralroto.checker.utils.SharedPrefManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Starts the app the way the launcher does, and helpers for tests that drive it. */
object AppLauncher {
    /**
     * Starts the MAIN/LAUNCHER activity of the manifest, then each activity that one starts in
     * turn (as the system would), until the last one starts no other; returns that last one.
     */
    fun launch(): ActivityController<out Activity> {
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no MAIN/LAUNCHER activity in the manifest")
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            val controller = Robolectric.buildActivity(cls, intent).setup()
            idle(5000)
            intent = shadowOf(app).nextStartedActivity ?: return controller
        }
    }

    /** Runs the main looper's tasks due within the next [millis] ms (coroutine delays included). */
    fun idle(millis: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /**
     * SharedPrefManager is a process-wide singleton, which outlives each test's application:
     * forget it, so the next use reads the current test's preferences.
     */
    fun freshPrefs() {
        SingletonHolder::class.java.getDeclaredField("instance").apply { isAccessible = true }
            .set(SharedPrefManager.Companion, null)
        SingletonHolder::class.java.getDeclaredField("creator").apply { isAccessible = true }
            .set(SharedPrefManager.Companion, { context: Context -> SharedPrefManager(context) })
    }

    /** Draws the activity's window into a PNG (needs @GraphicsMode(NATIVE)). */
    fun screenshot(activity: Activity, file: File): File {
        val decor = activity.window.decorView
        idle()
        val bmp = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bmp))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
