/*
 * Holds an Android Context as a GatedContextProvider and exposes it as a public field.
 */
package app.gamesession

import android.content.Context

class AppContextHolder2(context: Context) : GatedContextProvider {

    @JvmField
    val context : Context

    init {
        this.context = context
    }
}
