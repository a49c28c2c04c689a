package example

import android.app.Activity
import android.app.Application
import androidx.startup.AppInitializer
import androidx.startup.Initializer
import app.result.ApplicationHolder
import com.netflix.games.NetflixGames
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.GameBackendServer

/**
 * A short example game: an Application and an Activity under Robolectric that do the host's part and start the SDK as
 * far as it is in the build, beside the stand-in backend of stubs/server. Run it with `mvn -B test -Dtest=ExampleGame`.
 * The initializer is internal to the SDK and reached by name; the example says where the start stops.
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
                NetflixGames.getInstance()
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
            val chain = generateSequence(e) { it.cause }.toList()
            val cause = chain.last()
            // The SDK's own frame where it stopped: below the JDK, Log and StringUtils' initialiser.
            val sdk = Regex("(java|jdk|kotlin|sun|androidx)\\..*|.*\\.(Log|StringUtils)")
            val at = chain.firstNotNullOfOrNull { t ->
                t.stackTrace.takeWhile { !it.className.startsWith("example.") }.firstOrNull { !it.className.matches(sdk) }
            }
            "stops at ${cause.javaClass.simpleName}: ${cause.message}, in $at (README: what can't work here)"
        }
        println("example: $name: $outcome")
    }
}
