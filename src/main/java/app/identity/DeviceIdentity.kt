package app.identity

import android.content.Context

/**
 * Whether the game's lifecycle events are also put into the host app's event sink (a QA switch
 * read from the preferences when a game session starts), and the context to put them with.
 */
class DeviceIdentity(val context: Context) {
    @JvmField
    var enabled: Boolean = false
}
