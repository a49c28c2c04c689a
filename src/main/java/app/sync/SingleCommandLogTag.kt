/*
 * Passes a decoded log tag to LogTagProvider; the companion decodes it when the class is
 * initialized, before the constructor reads it.
 */
package app.sync

import app.text.LogTagProvider

class SingleCommandLogTag : LogTagProvider(SingleCommandLogTag.logTag) {
    companion object {
        lateinit var logTag: String

        fun initStrings(initialize: Boolean) {
            if (initialize) {
                initStrings(false)
            }

            logTag = StringDecoder.decrypt("")
        }

        init {
            initStrings(false)
        }
    }
}
