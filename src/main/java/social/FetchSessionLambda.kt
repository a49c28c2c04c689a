/*
 * Callable object that builds a new InvitesManager from the owner's context, user agent, database
 * manager, social network and a random UUID string made per call, then returns its fetched
 * players.
 */
package social

import java.util.UUID
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.user.UserAgent
import app.social.invites.InvitesManager
import app.model.SocialPlayer

internal class FetchSessionLambda(
    private val owner: SocialManager,
) {
    suspend operator fun invoke(
        agent: UserAgent,
    ) : NetflixResult<List<SocialPlayer>> {
        val manager = InvitesManager(
            owner.context,
            owner.userAgent,
            owner.dbManager,
            owner.socialNetwork,
            UUID.randomUUID().toString(),
        )

        return manager.fetchInvites()
    }

    companion object {
        @JvmField
        var keyTable: CharArray? = null

        @JvmStatic
        fun decodeString(input: String): String {
            // The key table is built once, on the first call, and reused by later calls through
            // the static field.
            if (keyTable == null) {
                var last: Int = 0x03
                keyTable = CharArray(32767)
                for (i in 0..32766) {
                    last = (last + (last xor i) + 105) % 63
                    keyTable!![i] = last.toChar()
                }
            }
            val output = CharArray(input.length)
            val inputChars: CharArray = input.toCharArray()
            for (i in input.indices) {
                // Output chars start at zero, so each result char is the input char XORed with the
                // key char at its index.
                output[i] = (output[i].toInt() + (inputChars[i].toInt() xor keyTable!![i].toInt())).toChar()
            }
            return String(output)
        }
    }
}
