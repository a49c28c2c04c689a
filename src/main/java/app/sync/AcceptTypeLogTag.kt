/*
 * Keeps three decoded strings in its companion and hands logTag to LogTagProvider; isType checks a
 * value against typeA. The companion runs its init block when the class is initialized, so logTag
 * is set before the constructor reads it.
 */
package app.sync

import app.text.LogTagProvider

class AcceptTypeLogTag : LogTagProvider(AcceptTypeLogTag.logTag) {
    companion object {
        lateinit var logTag: String
        lateinit var paramName: String
        lateinit var typeA: String

        /**
         * Passing true runs the decoding twice; false runs it once.
         */
        fun initStrings(initialize: Boolean) {
            if (initialize) {
                initStrings(false)
            }

            logTag = StringDecoder.decrypt("")
            paramName = StringDecoder.decrypt("")
            typeA = StringDecoder.decrypt("")
        }

        init {
            initStrings(false)
        }
    }

    fun isType(type: String): Boolean {
        return type == typeA
    }
}
