/*
 * Records achievement unlocks for a profile in the local store and reports them to the server,
 * turning each outcome into a success or failure result. syncAchievement works only against the
 * store. fetchAchievement marks the entry pending, saves it, sends it through
 * AchievementUnlockSync and passes the results to resolveStatus, which stores a success or sets up
 * a retry or a failed state. Both unlock paths read the current profile before the work and
 * compare it again afterwards, returning PROFILE_CHANGED if it differs. The companion's
 * refreshProfile pulls the server's list, keeps local pending unlocks that the server still shows
 * hidden, and resends those under the retry limit.
 */
package achievements.sync

import android.content.Context
import achievements.AchievementProgress
import achievements.AchievementStatus
import achievements.SuccessResult
import achievements.TimeUtils
import achievements.UnlockAchievementFailure
import app.achievement.db.AchievementDataSource
import app.achievement.db.AchievementState
import app.achievement.db.AchievementStates
import app.achievements.AchievementFetcher
import app.achievements.AchievementResult
import app.achievements.AchievementSource
import app.achievements.AchievementUnlockSync
import app.achievements.AchievementResult.Failure as AchievementFailure
import j0.AchievementClient
import j0.AchievementLogger
import app.achievements.AchievementDataSource as AchievementNetworkImpl
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.flow.first
import unnamed.StringCatalogBeta
import unnamed.StringPoolGamma

/**
 * Holds the context, user agent, store and network source that the instance methods share;
 * fetchAchievement casts the network source to AchievementNetworkImpl without checking.
 */
internal class AchievementRepository(
    private val context: Context,
    private val userAgent: UserAgent,
    private val databaseManager: AchievementDataSource,
    private val achievementNetwork: AchievementSource,
) {
    /**
     * Unlocks from the local store only: each entry in a notified state is stamped with the
     * current time, moved to UNLOCK_PENDING, and saved in one batch. The result describes the
     * first updated entry, or the first stored entry if none was notified, with its hidden flag
     * taken from that entry's state.
     */
    suspend fun syncAchievement(
        profileGuid: String,
        achievement: String,
    ): AchievementProgress {
        Log.debug(StringPoolGamma.decode(2422), StringCatalogBeta.decode(2445) + achievement)
        // Captured before any suspending call so that a profile switch during the work can be
        // detected at the end.
        val currentGuid = userAgent.currentProfileGuid
        // If the store reports the profile as not ready, the method returns UNAVAILABLE without
        // reading any entries.
        if (!databaseManager.isProfileReady()) {
            return UnlockAchievementFailure(AchievementStatus.UNAVAILABLE, achievement.toAchievement())
        }
        val entries = databaseManager.getEntries(profileGuid, listOf(achievement))
        if (entries.isEmpty()) {
            return UnlockAchievementFailure(AchievementStatus.UNAVAILABLE, achievement.toAchievement())
        }
        val notifiedEntries =
            entries.filter { AchievementStates.isNotifiedState(it.state) }.map { entry ->
                entry.copy(
                    unlockTimestamp = TimeUtils.currentTimeMillis(),
                    state = AchievementState.UNLOCK_PENDING,
                )
            }
        val targetEntry =
            if (notifiedEntries.isEmpty()) {
                // With no notified entry nothing is written, and the entry is reported as it
                // stands.
                entries.first()
            } else {
                databaseManager.saveEntries(notifiedEntries)
                notifiedEntries.first()
            }
        val result =
            SuccessResult(
                Achievement(
                    targetEntry.name,
                    AchievementStates.isHiddenState(targetEntry.state),
                ),
            )
        // This check runs after the write, so the store may already hold the pending entry when
        // PROFILE_CHANGED is returned.
        if (userAgent.currentProfileGuid != currentGuid) {
            return UnlockAchievementFailure(AchievementStatus.PROFILE_CHANGED, achievement.toAchievement())
        }
        return result
    }

    /**
     * Calls DefaultValues.ensureProfileData only when the first value emitted by the pending-count
     * flow is zero or less; a single pending entry skips it.
     */
    suspend fun processPending(profileGuid: String) {
        val pending = databaseManager.observePendingCount(profileGuid).first()
        if (pending > 0) return
        DefaultValues.ensureProfileData(profileGuid, context, databaseManager, achievementNetwork)
    }

    /**
     * Returns NO_PROFILE when there is no current profile, and delegates to syncAchievement when
     * localOnly is set. Otherwise it saves the entry as pending before sending, so the store holds
     * it as pending while the network call runs. resolveStatus then turns the first network result
     * into the returned status.
     */
    suspend fun fetchAchievement(
        achievement: String,
        localOnly: Boolean,
    ): AchievementProgress {
        val currentGuid = userAgent.currentProfileGuid
            ?: return UnlockAchievementFailure(AchievementStatus.NO_PROFILE, achievement.toAchievement())
        if (localOnly) {
            return syncAchievement(currentGuid, achievement)
        }
        // Read a second time; the final profile check compares against this value.
        val profileGuid = userAgent.currentProfileGuid
        processPending(currentGuid)
        val entry = databaseManager.getEntries(currentGuid, listOf(achievement)).firstOrNull()
            ?: return UnlockAchievementFailure(AchievementStatus.UNAVAILABLE, achievement.toAchievement())
        // A dismissed entry is reported as a success without being sent or saved again.
        if (AchievementStates.isDismissedState(entry.state)) {
            return SuccessResult(
                Achievement(entry.name, AchievementStates.isHiddenState(entry.state)),
            )
        }
        // A revealed entry is sent unchanged; any other state is reset to UNLOCK_PENDING with its
        // timestamp cleared.
        val current =
            if (AchievementStates.isRevealedState(entry.state)) {
                entry
            } else {
                entry.copy(unlockTimestamp = null, state = AchievementState.UNLOCK_PENDING)
            }
        databaseManager.saveEntry(current)
        // When the network implementation has no repository, the entry becomes a
        // NETWORK_UNAVAILABLE failure instead of a network call, and resolveStatus then stores it
        // as UNLOCK_FAILED.
        val results =
            (achievementNetwork as AchievementNetworkImpl).repository?.let {
                AchievementUnlockSync(
                    currentGuid,
                    listOf(current),
                    it,
                    achievementNetwork.reporter,
                ).syncUnlocks()
            } ?: listOf(current).map { AchievementFailure(AchievementStatus.NETWORK_UNAVAILABLE, it) }
        val result = resolveStatus(results, currentGuid, current)
        if (userAgent.currentProfileGuid != profileGuid) {
            return UnlockAchievementFailure(AchievementStatus.PROFILE_CHANGED, achievement.toAchievement())
        }
        return result
    }

    /**
     * Looks only at the first result, and an empty list gives UNAVAILABLE without touching the
     * store. On success, the entry returned by the server is saved and the profile sync is
     * finished. The hidden flag then comes from that returned entry, not from the one passed in.
     */
    suspend fun resolveStatus(
        results: List<AchievementResult>,
        profileGuid: String,
        entry: AchievementEntry,
    ): AchievementProgress {
        if (results.isEmpty()) {
            return UnlockAchievementFailure(AchievementStatus.UNAVAILABLE, entry.name.toAchievement())
        }
        val first = results.first()
        if (first.status != AchievementStatus.SUCCESS) {
            // Retryable statuses schedule a retry of the returned entry; other failures
            // store the entry with a new state and timestamp.
            if (first.status == AchievementStatus.UNAVAILABLE || first.status == AchievementStatus.CLIENT_NETWORK_APOLLO_ERROR) {
                // The retry is keyed by the name on the returned entry; if the result carries no
                // entry, no retry is scheduled.
                first.achievement?.name?.let { databaseManager.retryEntry(profileGuid, it) }
            } else {
                databaseManager.saveEntry(
                    entry.copy(
                        unlockTimestamp = TimeUtils.currentTimeMillis(),
                        state = AchievementState.UNLOCK_FAILED,
                    ),
                )
            }
            return UnlockAchievementFailure(first.status, entry.name.toAchievement())
        }
        // A success that carries no entry returns UnlockAchievementFailure with the same status
        // and leaves the store unchanged.
        val achievementResult = first.achievement ?: return UnlockAchievementFailure(first.status, entry.name.toAchievement())
        databaseManager.saveEntry(achievementResult)
        databaseManager.finishProfileSync(profileGuid)
        return SuccessResult(
            Achievement(
                achievementResult.name,
                AchievementStates.isHiddenState(achievementResult.state),
            ),
        )
    }

    companion object {
        /**
         * Fetches the profile's achievements from the server and stores them. Unlocks made on the
         * device that the server does not know yet stay pending and are sent now; those it
         * accepts are logged as delivered late. Returns the fetch's status.
         */
        suspend fun refreshProfile(
            profileGuid: String,
            databaseManager: AchievementDataSource,
            achievementNetwork: AchievementSource,
            achievementCl: AchievementClient,
        ): AchievementStatus {
            // The cast is unchecked, so the source must be an AchievementNetworkImpl.
            val network = achievementNetwork as AchievementNetworkImpl
            val fetched = AchievementFetcher(profileGuid, network.repository, network.reporter).fetchAchievements()
            val remote = fetched.achievements
            // A failed fetch or a missing list returns the fetch's status before anything is
            // stored.
            if (fetched.status != AchievementStatus.SUCCESS || remote == null) return fetched.status
            val stored = databaseManager.getEntries(profileGuid).associateBy { it.name }
            val merged = remote.map { entry ->
                val local = stored[entry.name]
                // For example, an entry that is UNLOCK_PENDING locally with a retry count of 2,
                // and still hidden on the server, keeps UNLOCK_PENDING, the local timestamp and
                // the count of 2. In every other case the server's entry replaces the local one.
                if (local != null && local.state == AchievementState.UNLOCK_PENDING && AchievementStates.isHiddenState(entry.state)) {
                    entry.copy(
                        state = AchievementState.UNLOCK_PENDING,
                        unlockTimestamp = local.unlockTimestamp,
                        unlockRetryCount = local.unlockRetryCount,
                    )
                } else {
                    entry
                }
            }
            databaseManager.saveEntries(merged)
            // Entries whose retry count has reached the limit stay pending in the store but are
            // not sent.
            val pending = merged.filter {
                it.state == AchievementState.UNLOCK_PENDING && !TimeUtils.isRetryLimitReached(it.unlockRetryCount)
            }
            if (pending.isEmpty()) return AchievementStatus.SUCCESS
            // Results without an entry are skipped. A success is saved and logged with its retry
            // count and metadata, and any other status schedules a retry by name. The method
            // returns SUCCESS whatever these per-entry results are.
            AchievementUnlockSync(profileGuid, pending, network.repository, network.reporter).syncUnlocks().forEach { result ->
                val entry = result.achievement ?: return@forEach
                if (result.status == AchievementStatus.SUCCESS) {
                    databaseManager.saveEntry(entry)
                    (achievementCl as AchievementLogger).logDelayedAchievementDelivery(
                        entry.unlockRetryCount,
                        result.status.name,
                        listOf(entry.name),
                        databaseManager.getMetadata(profileGuid, listOf(entry.name)),
                    )
                } else {
                    databaseManager.retryEntry(profileGuid, entry.name)
                }
            }
            return AchievementStatus.SUCCESS
        }

        /** Files a read-receipt result: a success is stored, a failure is tried again later. */
        fun sortResult(
            result: AchievementResult,
            updateEntries: MutableList<AchievementEntry>,
            insertEntries: MutableList<AchievementEntry>,
            retryEntries: MutableList<AchievementEntry>,
        ) {
            // A result without an entry is added to none of the lists.
            val entry = result.achievement ?: return
            if (result.status == AchievementStatus.SUCCESS) updateEntries.add(entry) else retryEntries.add(entry)
        }
    }
}
