package zenvadex

import android.content.Context
import app.zenvadex.ZenvaDexStore
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import zenvadex.log.AppConfig

/**
 * Sends the saves of profile [profileGuid] that are still waiting in the slot table (state 3,
 * stored while the server could not be reached): before a read of the slot ([refresh]) and when
 * the network comes back ([sync]).
 */
class AchievementRepository(
    val profileGuid: String,
    val userAgent: UserAgent,
    val context: Context,
    val store: ZenvaDexStore,
    val appConfig: AppConfig,
) {
    /** Sends the waiting save of [slotId], if there is one. */
    suspend fun refresh(slotId: String) {
        // A waiting row without content is a delete; ZenvaDexSync sends those.
        val pending = store.getSlot(profileGuid, slotId, PENDING)?.takeIf { it.content != null } ?: return
        val requestUuid = pending.requestUuid ?: SlotMapper.randomUuid()
        Log.debug(TAG, "sending pending save $profileGuid $slotId $requestUuid")
        SaveSlotOperation(
            profileGuid,
            slotId,
            userAgent,
            context,
            store,
            pending.content!!,
            appConfig,
            requestUuid,
            false,
        ).recoverZenvaDex(TAG, pending, appConfig)
    }

    /** Sends every waiting save of the profile, one slot after the other. */
    suspend fun sync() {
        for (slotId in store.getSlotIdsByState(PENDING, profileGuid).distinct()) {
            refresh(slotId)
        }
    }

    companion object {
        private const val TAG = "nf_zenvadex_pendingSync"
        private const val PENDING = 3
    }
}
