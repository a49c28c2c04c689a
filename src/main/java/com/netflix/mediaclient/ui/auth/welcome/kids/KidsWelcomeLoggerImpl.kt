/*
 * Reports kids welcome screen events to the logger and tracks the screen in the activity's QoE log
 * session. onDialogShown pushes the nmLanding navigation level and onNextButtonClick pops it, so
 * those two calls are meant to pair per activity. The companion's decodeString is shared with
 * other classes: it XORs each character with a key table that is built on first use and cached in
 * keyTable.
 */
package com.netflix.mediaclient.ui.auth.welcome.kids

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.context.KidsMode
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.auth.welcome.WelcomeBillboardTrackingInfo
import app.navigation.level.addNavigationLevel
import app.navigation.level.removeNavigationLevel
import app.platform2.AppComponentHolder
import app.qoe.QoeSessionManager

class KidsWelcomeLoggerImpl(private val logger: Logger) : KidsWelcomeLogger {
    /**
     * When AppComponentHolder.get() returns null the safe calls skip the navigation step; a
     * non-null value that is not a QoeSessionManager makes the cast throw ClassCastException.
     */
    override fun onDialogShown(activity: NetflixActivity) {
        // The KidsMode context is added on each call, and nothing in this class removes it.
        Logger.addContext(KidsMode())

        (AppComponentHolder.get() as QoeSessionManager?)
            ?.activityLogSession
            ?.addNavigationLevel(activity, AppView.nmLanding)
    }

    override fun onPrivacyClick() {
        logger.logEvent(
            Selected(
                AppView.privacyPolicy,
                AppView.nmLanding,
                CommandValue.SelectCommand,
                null,
            ),
        )
    }

    override fun onNextButtonClick(activity: NetflixActivity) {
        val logSession = Navigate(
            AppView.nextButton,
            AppView.nmLanding,
            null,
            null,
        )
        // The Navigate session brackets the navigation-level removal, and the returned id ties
        // endSession to this same session.
        val sessionId = logger.startSession(logSession)
        (AppComponentHolder.get() as QoeSessionManager?)
            ?.activityLogSession
            ?.removeNavigationLevel(activity, AppView.nmLanding)
        logger.endSession(sessionId)
    }

    override fun onServerImageLoad(success: Boolean, trackingInfo: WelcomeBillboardTrackingInfo?) {
        // success is negated, so a failed image load passes true in the second argument;
        // trackingInfo may be null when the fallback image was used.
        logger.logEvent(
            Presented(
                AppView.billboard,
                !success,
                trackingInfo,
            ),
        )
    }

    companion object {
        /**
         * Stays null until the first decodeString call, which caches the built table here; setting
         * it back to null makes the next call rebuild it.
         */
        @JvmField
        var keyTable: CharArray? = null

        // XORs each character with a lazily generated key table.
        @JvmStatic
        fun decodeString(content: String): String {
            // The table has Short.MAX_VALUE (32767) entries, each in 0..62 because of the modulo,
            // so any input longer than 32767 characters throws ArrayIndexOutOfBoundsException.
            val localKeyTable: CharArray = keyTable ?: CharArray(Short.MAX_VALUE.toInt()).also {
                var b = 3
                // Each entry depends on the previous b and its own index, so the table must be
                // built in order from index 0; generation is deterministic, so concurrent first
                // calls build identical tables.
                it.indices.forEach { index ->
                    b = (b + (b xor index) + 62) % 63
                    it[index] = b.toChar()
                }
                keyTable = it
            }

            // The key depends only on the position, so applying decodeString twice returns the
            // input; empty input returns an empty string.
            val result = CharArray(content.length)
            val toCharArray = content.toCharArray()
            content.indices.forEach { index ->
                result[index] = localKeyTable[index].code.xor(toCharArray[index].code).toChar()
            }
            return result.concatToString()
        }

        private lateinit var activityParamName: String

        private lateinit var loggerParamName: String

        /**
         * keyTable is declared above this block, so its null initializer runs first and the table
         * built here is not overwritten afterwards.
         */
        init {
            initStrings(false)
        }

        @Suppress("all")
        fun initStrings(recursing: Boolean) {
            if (recursing) {
                initStrings(false)
            }
            activityParamName = decodeString("")

            loggerParamName = decodeString("")

        }
    }
}
