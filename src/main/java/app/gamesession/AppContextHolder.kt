/*
 * Holds an Android Context as a public Java field and implements KeyedNodeUpdater.
 */
package app.gamesession

import android.content.Context

class AppContextHolder(@JvmField val context: Context) : KeyedNodeUpdater {

    companion object
}
