/*
 * Resolves a single player by handle for the current profile by running PresenceQueryFetcher on
 * the runner's graphQLRepository on the IO dispatcher. A returned entry goes to the database
 * manager's removeEntry and is mapped to a SocialPlayer. Failures become error results with code
 * -3, -2, -1 or the server's own code. A string decoder with a shared, lazily built key table
 * lives in the companion.
 */
package app.social.invites

import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import app.model.SocialPlayer
import app.status.PlayerStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import presence.GraphQLQueryRunner
import presence.PresenceQueryFetcher
import presence.SocialNetwork
import presence.SocialPlayerServerEntry
import social.db.SocialDatabaseManager
import unnamed.StringTable11
import unnamed.StringTable12

class PlayerByHandleOperation(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val userAgent: UserAgent?,
    private val socialDbManager: SocialDatabaseManager,
    socialNetwork: GraphQLQueryRunner
) {
    private val socialNetwork: SocialNetwork = socialNetwork

    suspend fun getPlayerByHandle(handle: String): NetflixResult<SocialPlayer> {
        val profileGuid = userAgent?.currentProfileGuid
        return if (profileGuid != null) {
            withContext(Dispatchers.IO) {
                val repository = (socialNetwork as GraphQLQueryRunner).graphQLRepository
                val friendList = if (repository == null) {
                    // A missing repository yields an error with code -2 and no message instead of
                    // a query.
                    NetflixResult.withError<SocialPlayerServerEntry>(-2, null)
                } else {
                    PresenceQueryFetcher(repository, profileGuid, handle).fetchQuery()
                }
                friendList.data?.let { socialDbManager.removeEntry(it) }
                friendList.data?.let {
                    // Status is fixed to UNKNOWN. Without data, the error is forwarded; with
                    // neither data nor error, code -1 is returned.
                    NetflixResult.withData(SocialPlayer(it.ucid, it.handle, it.avatarUrl, PlayerStatus.UNKNOWN, it.socialEvidences, it.socialRelationship, it.presenceAppTitle, it.presenceAppId))
                } ?: friendList.error?.let {
                    NetflixResult.withError(it.code, it.message)
                } ?: NetflixResult.withError(-1, StringTable11.getString(13624))
            }
        } else {
            Log.errorMessage("OperationGetIncomingInvites", "Profile guid not found when attempting to get the player by handle")
            NetflixResult.withError(-3, StringTable12.lookup(11757))
        }
    }

    companion object {
        @JvmField
        var keyTable: CharArray? = null

        // XORs each char with a lazily built key table
        @JvmStatic
        fun xorDecode(s: String): String {
            // The table is filled once and reused by every later call. Each slot is (x + (x xor i)
            // + 71) mod 63, starting from x = 3, so every slot holds a value from 0 to 62. For
            // example, slot 0 is 77 mod 63 = 14, and slot 1 is (14 + 15 + 71) mod 63 = 37.
            if (keyTable == null) {
                keyTable = CharArray(32767)
                var x = 3
                for (i in 0 until 32767) {
                    x = (x + (x xor i) + 71) % 63
                    keyTable!![i] = x.toChar()
                }
            }
            val buf = CharArray(s.length)
            val chars = s.toCharArray()
            for (i in s.indices) {
                // Because buf starts as zero chars, each output char equals the input char xor the
                // table slot at the same index. Inputs must be at most 32767 chars long, the size
                // of the table.
                buf[i] = (buf[i].code + (chars[i].code xor keyTable!![i].code)).toChar()
            }
            return String(buf)
        }
    }
}
