package com.selvelix.color

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not one of the tests: surefire leaves it out unless asked for):
 * starts the app as a user would, against the in-process stub server, and prints each screen it
 * comes to, with a PNG of it in target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        AppHost.startServer()
        var activity = AppHost.launch()
        var screen = 1
        while (true) {
            AppHost.idle(500)
            val png = File("target/start/$screen-${activity.javaClass.simpleName}.png")
            AppHost.snapshot(activity, png)
            println("Screen $screen: ${activity.javaClass.name} ($png)")
            AppHost.texts(activity).forEach { println("  $it") }
            activity = AppHost.next(activity, 8_000) ?: break
            screen++
        }
    }
}
