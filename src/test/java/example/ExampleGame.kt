package example

import android.app.Activity
import android.app.Application
import androidx.startup.AppInitializer
import androidx.startup.Initializer
import app.result.ApplicationHolder
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.GameBackendServer

/**
 * A short example game: an Application and an Activity under Robolectric that do the host's part and start the SDK as
 * far as it is in the build, beside the stand-in backend of stubs/server. Run it with `mvn -B test -Dtest=ExampleGame`.
 * The SDK's classes are reached by name, so the example runs whatever left-out.txt still holds back, and says where
 * the start stops.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ExampleGame.GameApplication::class)
class ExampleGame {
    class GameApplication : Application()

    class GameActivity : Activity()

    @Test
    fun play() {
        val backend = GameBackendServer().start()
        try {
            val activity = Robolectric.buildActivity(GameActivity::class.java).setup().get()
            println("example: game activity up, stand-in backend at ${backend.graphqlUrl}")
            step("androidx.startup: NetflixSdkInitializer") {
                @Suppress("UNCHECKED_CAST")
                val initializer = Class.forName("com.netflix.games.internal.NetflixSdkInitializer") as Class<Initializer<Any>>
                AppInitializer.getInstance(activity.application).initializeComponent(initializer)
            }
            step("NetflixGames.getInstance()") {
                // What the initializer does before its Class.forName check, which can't pass here (README).
                ApplicationHolder.application = activity.application
                Class.forName("com.netflix.games.NetflixGames").getMethod("getInstance").invoke(null)
            }
        } finally {
            backend.stop()
        }
    }

    private fun step(name: String, run: () -> Any?) {
        val outcome = try {
            "done: ${run()}"
        } catch (e: ClassNotFoundException) {
            "not in the build yet (left-out.txt): ${e.message}"
        } catch (e: Throwable) {
            val cause = generateSequence(e) { it.cause }.last()
            "stops at ${cause.javaClass.simpleName}: ${cause.message} (README: what can't work here)"
        }
        println("example: $name: $outcome")
    }
}
