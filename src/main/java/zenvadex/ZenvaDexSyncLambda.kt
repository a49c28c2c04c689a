package zenvadex

import app.zenvadex.SlotPair
import app.platform.ReadResult
import app.platform.SyncStatus
import zenvadex.log.ZenvaDexLogger
import com.netflix.mediaclient.Log
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogTheta

/**
 * Suspending body of a cloud save read: reads the stored state when offline,
 * otherwise refreshes and syncs the slot, mapping failures to a read result.
 */
internal class ZenvaDexSyncLambda(
    private val repository: ZenvaDexRepository
) {
    internal suspend operator fun invoke(): ReadResult = with(repository) {
        // The separator joins profileGuid, gameId and clientId into the single debug line below.
        val separator = StringCatalogEpsilon.lookup(129)
        Log.debug(
            StringCatalogTheta.resolve(11458),
            profileGuid + separator + gameId + separator + clientId
        )

        // Slots are cleared before either branch. The offline branch and syncSuspending clear them
        // again after reading, but the catch path does not.
        SlotMapper.clearSlots(profileGuid, remoteStorage)

        if (SlotMapper.isOffline(context)) {
            // Offline reads pass SUCCESS with no error description. fetchReadResult may still turn
            // it into EMPTY or CONFLICT from the stored slots.
            val readResult = fetchReadResult(SyncStatus.SUCCESS, null)
            SlotMapper.clearSlots(profileGuid, remoteStorage)
            readResult
        } else {
            try {
                // Refresh runs first. If it throws, syncSuspending is skipped and the catch below
                // builds the result.
                AchievementRepository(
                    profileGuid,
                    userAgent,
                    context,
                    remoteStorage,
                    eventLogger
                ).refresh(gameId)
                syncSuspending()
            } catch (e: Exception) {
                val errorStatus = SlotMapper.classifyError(e)
                // eventLogger must be a ZenvaDexLogger. A failed cast here throws from inside the
                // catch and is not handled.
                SlotMapper.reportError(
                    e.message,
                    errorStatus,
                    (eventLogger as ZenvaDexLogger).getSessionId(),
                    e
                )
                // With no slots the result is an empty blob carrying the classified status, unless
                // a profile mismatch overrides it.
                buildReadResult(
                    errorStatus,
                    SlotPair(null, null),
                    null
                )
            }
        }
    }
}
