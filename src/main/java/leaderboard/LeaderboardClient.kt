/*
 * Serves leaderboard requests without blocking: each fetch method logs a started event, launches a
 * job object on a private IO scope and returns, with results reaching the callback later. The
 * companion holds helpers the jobs share: a readiness check that maps the id and user agent to a
 * ResultCode, error logging, a non-cancellable runner and a table-based string decoder. userAgent
 * is set only when the SessionListener2 registered at construction gets its callback, so readiness
 * depends on that having happened.
 */
package leaderboard

import app.domain.result.EntryCallback
import app.domain.result.InfoCallback
import app.domain.result.LeaderboardApi
import app.domain.result.PageCallback
import app.domain.result.ResultCode
import app.gamesession.GamePlayerSession
import app.store.EventTracker
import app.store.StorageHelper
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.LeaderboardEventStarted
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.internal.leaderboard.LeaderboardException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class LeaderboardClient(tracker: StorageHelper, platform: NetflixPlatform) : LeaderboardApi {

    /**
     * Left uninitialized until SessionListener2.onUserAgent runs; getStatus reports that state as
     * NO_USER_AGENT instead of throwing.
     */
    lateinit var userAgent: UserAgent
    /**
     * Always holds the StorageHelper passed to the constructor, so the casts back to StorageHelper
     * in this class succeed.
     */
    val tracker: EventTracker = tracker
    /**
     * SupervisorJob keeps one failing job from cancelling the scope and the other jobs in it.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    init {
        platform.addCallback(SessionListener2(this))
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0

        @JvmField
        var decodeTable: CharArray? = null

        /**
         * Checks run in order and the first failure wins: an empty or null guid gives EMPTY_ID
         * even with no user agent; a valid guid before any agent gives NO_USER_AGENT; an agent
         * with no current profile gives NO_PROFILE; otherwise READY.
         */
        @JvmStatic
        fun getStatus(owner: LeaderboardClient, guid: String?): ResultCode {
            if (StringUtils.isEmpty(guid)) {
                return ResultCode.EMPTY_ID
            }

            if (!owner::userAgent.isInitialized || (owner.userAgent == null)) {
                return ResultCode.NO_USER_AGENT
            }

            if (owner.userAgent.currentProfileGuid == null) {
                return ResultCode.NO_PROFILE
            }

            return ResultCode.READY
        }

        /**
         * A CancellationException with the message "user signed out" is dropped silently; anything
         * else is wrapped in a LeaderboardException, printed, and logged as ErrorOccurred with the
         * status name, numeric code and wrapped stack trace.
         */
        @JvmStatic
        fun reportError(owner: LeaderboardClient, status: ResultCode, message: String, e: Exception) {
            if (e is CancellationException && e.message == "user signed out") {
                return
            }

            val throwable = LeaderboardException(message, e)
            throwable.printStackTrace()

            Logger.INSTANCE.logEvent(ErrorOccurred(
                null,
                ErrorType.leaderboardApi,
                ErrorDetails(status.name, status.code.toString(), null, Log.getStackTrace(throwable), null),
                (owner.tracker as StorageHelper).run {
                    // A null delegate gives a null session id through the safe call instead of
                    // failing.
                    delegate as GamePlayerSession?
                }?.getSessionId()
            ))
        }

        /**
         * The PlayerFlowCallable block runs under NonCancellable, so once started it completes
         * even if the calling coroutine is cancelled.
         */
        @JvmStatic
        suspend fun executeRequest(
            owner: LeaderboardClient,
            service: LeaderboardService,
            key: String,
            callback: PageCallback,
            status: ResultCode
        ) {
            withContext(NonCancellable, PlayerFlowCallable(owner, service, key, status, callback, null))
        }

        // Builds the XOR key table on first use, then decodes the input with it.
        @JvmStatic
        fun decryptString(input: String): String {
            if (decodeTable == null) {
                decodeTable = CharArray(32767)
                // Each entry depends only on the previous state and the index, reduced mod 63, so
                // entries stay within 0..62 and the table is identical on every run.
                var state = 3
                for (i in 0 until 32767) {
                    state = (state + (state xor i) + 32) % 63
                    decodeTable!![i] = state.toChar()
                }
            }
            val table = decodeTable!!
            val result = CharArray(input.length)
            val chars = input.toCharArray()
            for (i in input.indices) {
                // result starts as zero chars, so each output char is the input char XOR the table
                // char at the same index; input longer than 32767 chars indexes past the table and
                // throws.
                result[i] = (result[i].code + (chars[i].code xor table[i].code)).toChar()
            }
            return String(result)
        }
    }

    /**
     * Every fetch method follows this path: log LeaderboardEventStarted on the caller's thread,
     * then launch the matching job, which carries all request arguments, and return at once.
     */
    override fun fetchAroundUser(key: String, count: Int, option: LeaderboardOption, callback: PageCallback) {
        val service = LeaderboardService.fetchAroundUser
        Logger.INSTANCE.logEvent(LeaderboardEventStarted(key, service, (tracker as StorageHelper).run {
            delegate as GamePlayerSession?
        }?.getSessionId()))
        scope.launch(
            block = FetchAroundUserJob(
                this@LeaderboardClient,
                key,
                service,
                callback,
                option,
                count
            )
        )
    }

    override fun fetchUser(key: String, option: LeaderboardOption,callback: EntryCallback) {
        val service = LeaderboardService.fetchUser
        Logger.INSTANCE.logEvent(LeaderboardEventStarted(key, service, (tracker as StorageHelper).run {
            delegate as GamePlayerSession?
        }?.getSessionId()))
        scope.launch(
            block = FetchUserJob(
                this@LeaderboardClient,
                key,
                service,
                callback,
                option
            )
        )
    }

    override fun fetchInfo(key: String, option: LeaderboardOption,callback: InfoCallback) {
        val service = LeaderboardService.fetchInfo
        Logger.INSTANCE.logEvent(LeaderboardEventStarted(key, service, (tracker as StorageHelper).run {
            delegate as GamePlayerSession?
        }?.getSessionId()))
        scope.launch(
            block = FetchInfoJob(
                this@LeaderboardClient,
                key,
                service,
                callback,
                option
            )
        )
    }

    override fun fetchMore(key: String, cursor: String, count: Int, direction: FetchDirection, option: LeaderboardOption,callback: PageCallback) {
        val service = LeaderboardService.fetchMore
        Logger.INSTANCE.logEvent(LeaderboardEventStarted(key, service, (tracker as StorageHelper).run {
            delegate as GamePlayerSession?
        }?.getSessionId()))
        scope.launch(
            block = FetchMoreJob(
                this@LeaderboardClient,
                key,
                service,
                callback,
                option,
                cursor,
                count,
                direction
            )
        )
    }

    override fun fetchTop(key: String, count: Int, option: LeaderboardOption,callback: PageCallback) {
        val service = LeaderboardService.fetchTop
        Logger.INSTANCE.logEvent(LeaderboardEventStarted(key, service, (tracker as StorageHelper).run {
            delegate as GamePlayerSession?
        }?.getSessionId()))
        scope.launch(
            block = FetchTopJob(
                this@LeaderboardClient,
                key,
                service,
                callback,
                option,
                count
            )
        )
    }
}
