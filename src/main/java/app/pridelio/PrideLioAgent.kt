/*
 * Builds a games menu button manager from the platform's activity tracker once a profile is
 * chosen, and hands it to PrideLioSetup to post its first events. nfgPrideLioHost is lateinit and
 * read during that build, so it must be assigned before initAfterProfileSelection runs. The
 * companion offers a shared XOR string decoder.
 */
package app.pridelio

import android.content.Context
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.sdknotification.api.GamesMenuButtonInfoProvider
import menubutton.GamesMenuButtonManager

class PrideLioAgent(val context: Context) {

    var gamesMenuButtonManager: GamesMenuButtonManager? = null
    var userStatusListener: SdkUserStatusListener? = null
    var userAgent: UserAgent? = null
    lateinit var nfgPrideLioHost: GamesMenuButtonInfoProvider

    /**
     * If the platform, its agent manager or its activity tracker is null, nothing is built and
     * gamesMenuButtonManager keeps its previous value.
     */
    fun initAfterProfileSelection(socialEnabled: Boolean) {
        val agentManager = NetflixPlatformProvider.getNetflixPlatform()?.agentManager
        val banner = agentManager?.getActivityTracker()
        banner?.let { activityTracker ->
            val prideLioManager =
                GamesMenuButtonManager(context, activityTracker, nfgPrideLioHost)
            PrideLioSetup.registerNotifications(prideLioManager, socialEnabled)
            gamesMenuButtonManager = prideLioManager
        }
    }

    companion object {
        @JvmField
        var keyTable: CharArray? = null

        // XORs each char with a key table that is generated once on first use
        @JvmStatic
        fun decodeString(encoded: String): String {
            if (keyTable == null) {
                // Built only on the first call and reused afterwards; each entry lies in 0..62
                // because of the % 63, so decoding changes only a character's low six bits.
                keyTable = CharArray(0x7fff)
                var lastPos = 3
                for (i in 0 until 0x7fff) {
                    lastPos = (lastPos + (lastPos xor i) + 49) % 63
                    keyTable!![i] = lastPos.toChar()
                }
            }
            val output = CharArray(encoded.length)
            val input = encoded.toCharArray()
            // Keys are indexed by character position, so input longer than the table's 0x7fff
            // entries would index past its end.
            for (pos in encoded.indices) {
                output[pos] = output[pos] + (input[pos].code xor keyTable!![pos].code)
            }
            return output.concatToString()
        }
    }
}
