/*
 * Turns slot delete, save and read requests into sync operations and reports each outcome through
 * a callback. Each slot method runs its operation on the IO dispatcher. It converts any exception
 * into a failure result whose status says whether the slot's profile is the current one, then
 * delivers the result on the main thread without cancellation. setUserAgentAndStore must run
 * before the slot calls, since they read the late-initialized user agent. Conflict resolution and
 * listing run as launched jobs on the client's scope.
 */
package zenvadex

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.SystemClock
import app.activity.TimeSource
import app.zenvadex.ZenvaDexStore
import app.platform.ConflictResult
import app.platform.DeleteCallback
import app.platform.DeleteResult
import app.platform.ListCallback
import app.platform.ReadCallback
import app.platform.ReadResult
import app.platform.ResolveCallback
import app.platform.ResultCallback
import app.platform.SyncStatus
import zenvadex.log.AppConfig
import zenvadex.log.ZenvaDexLogger
import com.netflix.cl.model.game.ZenvaDexReadType
import com.netflix.cl.model.game.ZenvaDexWriteType
import com.netflix.games.storage.blobs.BlobContainer
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.zenvadex.db.Slot
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed._u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc
import unnamed._u6f0u6e8u6f2u6f5u6e6u6d5u6f2u6cbu6eeu6fau6d0u6e1u6f9

class ZenvaDexClient(context: Context, zenvaDexLog: ZenvaDexLogger) {
    val context: Context = context
    /**
     * Holds the constructor's logger under a wider type. The casts back to ZenvaDexLogger below
     * succeed because this value always comes from that constructor parameter.
     */
    val zenvaDexLog: AppConfig = zenvaDexLog

    lateinit var userAgent: UserAgent

    lateinit var profileStore: ZenvaDexStore

    var lastUpdateMillis: Long = TimeSource.now()
    val timeoutMillis = 20000
    /**
     * Stays null until init registers a listener, and a non-null value makes later init calls skip
     * registration.
     */
    var networkCallback: NetworkAvailableCallback? = null
    /**
     * The SupervisorJob keeps one failing launched job from cancelling the scope or its other
     * jobs.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    val signOutReason = "user signed out"

    suspend fun deleteSlot(
        tag: Slot,
        container: ZenvaDexStore,
        callback: DeleteCallback,
    ) {
        // The whole construction and sync run inside try, so failures, including cancellation of
        // this coroutine, become a DeleteResult carrying the profile status instead of
        // propagating.
        val result = try {
            // The slot's request id is reused when present, and otherwise a new random one is
            // generated.
            val cloudSync = ZenvaDexSync(
                tag.profileGuid,
                tag.slotId,
                userAgent,
                context,
                container,
                zenvaDexLog,
                tag.requestUuid ?: SlotMapper.randomUuid(),
            )
            withContext(Dispatchers.IO) {
                cloudSync.performSync()
            }
        } catch (e: Exception) {
            val profileStatus = getStatusForProfile(tag.profileGuid)
            logSlotError("deleteSlot(\"${tag.slotId}\") threw an exception", profileStatus, e)
            zenvaDexLog.logWrite(
                ZenvaDexWriteType.deleteSlot,
                tag.slotId,
                null,
                profileStatus.name,
            )
            DeleteResult(profileStatus)
        }
        runUninterruptible {
            callback.onResult(result)
        }
    }

    suspend fun saveSlot(
        tag: Slot,
        isNew: Boolean,
        container: ZenvaDexStore,
        callback: ResultCallback,
    ) {
        val result = try {
            // A null slot content throws here, and the catch below turns that into a
            // ConflictResult like any other failure.
            val syncOperation = SaveSlotOperation(
                tag.profileGuid,
                tag.slotId,
                userAgent,
                context,
                container,
                tag.content!!,
                zenvaDexLog,
                tag.requestUuid ?: SlotMapper.randomUuid(),
                isNew,
            )
            withContext(Dispatchers.IO) {
                SaveSlotLambda(syncOperation).invoke(this)
            }
        } catch (e: Exception) {
            val tagStatus = getStatusForProfile(tag.profileGuid)
            (zenvaDexLog as ZenvaDexLogger).logWrite(
                ZenvaDexWriteType.saveSlot,
                tag.slotId,
                null,
                tagStatus.name,
                null,
            )
            logSlotError("saveSlot(\"${tag.slotId}\") threw an exception", tagStatus, e)
            // For example, a slot from another profile yields ConflictResult(OTHER_PROFILE).
            ConflictResult(tagStatus)
        }
        runUninterruptible {
            callback.onResult(result)
        }
    }

    suspend fun readSlot(
        tag: String,
        idOrQuery: String,
        isId: String,
        container: ZenvaDexStore,
        callback: ReadCallback,
    ) {
        val result = try {
            // Here tag is the profile guid, and it is also the value checked by
            // getStatusForProfile when the read fails.
            val syncOperation = ZenvaDexRepository(
                tag,
                idOrQuery,
                userAgent,
                context,
                container,
                zenvaDexLog,
                isId,
            )
            withContext(Dispatchers.IO) {
                ZenvaDexSyncLambda(syncOperation).invoke()
            }
        } catch (e: Exception) {
            val tagStatus = getStatusForProfile(tag)
            logSlotError("readSlot(\"$idOrQuery\") threw an exception", tagStatus, e)
            zenvaDexLog.logRead(
                ZenvaDexReadType.readId,
                idOrQuery,
                null,
                tagStatus.name,
            )
            // A failed read returns an empty container, with both fields null, alongside the
            // status.
            ReadResult(BlobContainer(null, null), tagStatus)
        }
        runUninterruptible {
            callback.onResult(result)
        }
    }

    /**
     * Sets the profile store and registers the network listener once.
     */
    private fun init(cloudSyncListener: ZenvaDexStore) {
        profileStore = cloudSyncListener
        val safeContext = context
        val agent = userAgent
        val listener = networkCallback
        // Registration happens once per client, and later calls only replace the store.
        if (listener != null) {
            return
        }
        Log.debug(
            _u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc.`ہۡ۱ۨۥ`(11392),
            "setupNetworkListener loggedIn: ${agent.isUserLoggedIn}",
        )
        lastUpdateMillis = SystemClock.elapsedRealtime()
        val newCallback = NetworkAvailableCallback(this, agent)
        networkCallback = newCallback
        val request = NetworkRequest.Builder()
            .addCapability(12) // NET_CAPABILITY_INTERNET
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI) // 1
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR) // 0
            .build()
        val connectivityManager =
            safeContext.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        // Because the request lists both Wi-Fi and cellular transports, a network on either one
        // satisfies it.
        connectivityManager.registerNetworkCallback(request, newCallback)
    }

    // Delivers the result on the main thread without being cancelled
    suspend fun runUninterruptible(block: suspend () -> Unit) {
        // NonCancellable is inherited by the main-thread switch inside MainThreadRunner, so the
        // block runs to completion even if the calling job was cancelled.
        withContext(NonCancellable) {
            MainThreadRunner(block).run()
        }
    }

    fun logSlotError(
        tag: String,
        tagStatus: SyncStatus,
        e: Exception,
    ) {
        // Cancellations caused by signing out are expected and not reported
        if (e !is CancellationException || e.message != signOutReason) {
            // Any other exception, including a cancellation with a different message, is sent to
            // the error log, printed, and reported to the logger with the given status.
            Log.errorMessage(
                _u6f0u6e8u6f2u6f5u6e6u6d5u6f2u6cbu6eeu6fau6d0u6e1u6f9.`_ۡ۳ێ_ېۂ۴`(11392),
                "$tag: $e",
            )
            e.printStackTrace()
            (zenvaDexLog as ZenvaDexLogger).logError(tagStatus, e)
        }
    }

    fun getStatusForProfile(profileGuid: String?): SyncStatus {
        // This reads the late-initialized userAgent, so it throws if setUserAgentAndStore has not
        // run. A null guid matches only when the current profile guid is also null.
        if (profileGuid == userAgent.currentProfileGuid) {
            return SyncStatus.OK
        }
        return SyncStatus.OTHER_PROFILE
    }

    fun setUserAgentAndStore(
        userAgent: UserAgent,
        container: ZenvaDexStore,
    ) {
        // The agent must be set before init, which reads it to build the network callback.
        this.userAgent = userAgent
        init(container)
    }

    fun resolveConflict(
        slotIdRelevant: String,
        keyCheck: String,
        resolution: ConflictResolution,
        profileTags: ZenvaDexStore,
        callback: ResolveCallback,
    ) {
        // Launches on the client scope and returns immediately, so the outcome reaches the caller
        // only through the callback.
        scope.launch {
            resolveConflictJob(
                slotIdRelevant,
                keyCheck,
                this@ZenvaDexClient,
                profileTags,
                resolution,
                callback,
            )
        }
    }

    fun listSlots(tag: String, cursor: String, container: ZenvaDexStore, callback: ListCallback) {
        scope.launch {
            ErrorCallback(
                tag,
                this@ZenvaDexClient,
                container,
                cursor,
                callback,
            ).invoke()
        }
    }

    companion object {
        @JvmField
        val INITIAL_STATE = 0
    }
}
