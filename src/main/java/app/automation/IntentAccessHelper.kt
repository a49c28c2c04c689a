package app.automation

import android.content.Intent
import com.netflix.mediaclient.Log

/**
 * Looks at the intent of the game's current activity before the access state is handled, so
 * automation runs can see in the log what the game was started with.
 */
object IntentAccessHelper {
    private const val TAG = "nf_IntentAccessHelper"

    fun inspect(intent: Intent?) {
        if (intent == null) {
            return
        }
        Log.debug(TAG, "action=" + intent.action + " data=" + intent.data + " extras=" + intent.extras?.keySet())
    }
}
