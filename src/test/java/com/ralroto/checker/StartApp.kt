package com.ralroto.checker

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test: starts the app as Android does (the launcher activity from the manifest, then the
 * activities it starts) and writes a screenshot. Excluded from the suite; run with
 *   mvn -q test -Dtest=StartApp        (or: mvn -q -Pstart verify)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        AppLauncher.freshPrefs()
        val activity = AppLauncher.launch().get()
        val out = File(System.getProperty("start.screenshot", "target/start.png"))
        AppLauncher.screenshot(activity, out)
        println("started ${activity.javaClass.name}; screenshot: ${out.absolutePath}")
    }
}
