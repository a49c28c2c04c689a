package achievements.sync

import android.content.Context
import achievements.AchievementProgress
import achievements.AchievementResult
import achievements.AchievementStatus2
import achievements.AppGlobals
import achievements.SuccessResult
import app.achievement.db.AchievementDataSource
import app.achievement.db.AchievementState
import app.achievement.db.AchievementStates
import app.achievements.AchievementNetwork
import app.achievements.AchievementNetworkImpl
import app.achievements.AchievementUnlockSync
import app.achievements.UnlockResult
import app.achievements.UnlockResult.AchievementFailure
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.flow.first
import unnamed.StringCatalogBeta
import unnamed.StringPoolGamma

internal class AchievementRepository(
    private val context: Context,
    private val userAgent: UserAgent,
    private val databaseManager: AchievementDataSource,
    private val achievementNetwork: AchievementNetwork,
) {
    suspend fun syncAchievement(
        profileGuid: String,
        achievement: String,
    ): AchievementResult {
        Log.debug(StringPoolGamma.decode(2422), StringCatalogBeta.decode(2445) + achievement)
        val currentGuid = userAgent.currentProfileGuid
        // A profile store that is not ready and a name with no stored entry both report
        // UNAVAILABLE.
        if (!databaseManager.isProfileReady()) {
            return AchievementProgress(AchievementStatus2.UNAVAILABLE, achievement.toAchievement())
        }
        val entries = databaseManager.loadEntries(profileGuid, listOf(achievement))
        if (entries.isEmpty()) {
            return AchievementProgress(AchievementStatus2.UNAVAILABLE, achievement.toAchievement())
        }
        // Only entries in a notified state are moved to UNLOCK_PENDING, stamped with the current
        // time and saved; other entries are left untouched.
        val notifiedEntries =
            entries.filter { AchievementStates.isNotifiedState(it.state) }.map { entry ->
                entry.copy(
                    unlockTimestamp = AppGlobals.currentTimeMillis(),
                    state = AchievementState.UNLOCK_PENDING,
                )
            }
        // The first promoted entry is reported when any were promoted, otherwise the first loaded
        // one.
        val targetEntry =
            if (notifiedEntries.isEmpty()) {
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
        // The guid read at the start is compared after the database work; if the active profile
        // switched meanwhile, the result belongs to the old profile, so PROFILE_CHANGED is
        // returned instead.
        if (userAgent.currentProfileGuid != currentGuid) {
            return AchievementProgress(AchievementStatus2.PROFILE_CHANGED, achievement.toAchievement())
        }
        return result
    }

    suspend fun processPending(profileGuid: String) {
        val pending = databaseManager.observePendingCount(profileGuid).first()
        // Defaults are ensured only when the profile has no pending entries; any positive count
        // skips this step.
        if (pending > 0) return
        DefaultValues.ensureProfileData(profileGuid, context, databaseManager, achievementNetwork)
    }

    suspend fun fetchAchievement(
        achievement: String,
        localOnly: Boolean,
    ): AchievementResult {
        val currentGuid = userAgent.currentProfileGuid
            ?: return AchievementProgress(AchievementStatus2.NO_PROFILE, achievement.toAchievement())
        if (localOnly) {
            return syncAchievement(currentGuid, achievement)
        }
        val profileGuid = userAgent.currentProfileGuid
        processPending(currentGuid)
        val entry = databaseManager.loadEntries(currentGuid, listOf(achievement)).firstOrNull()
            ?: return AchievementProgress(AchievementStatus2.UNAVAILABLE, achievement.toAchievement())
        // Dismissed entries are returned as stored and never sent over the network.
        if (AchievementStates.isDismissedState(entry.state)) {
            return SuccessResult(
                Achievement(entry.name, AchievementStates.isHiddenState(entry.state)),
            )
        }
        // Revealed entries are sent unchanged; any other state is reset to UNLOCK_PENDING with a
        // null timestamp and saved before the network call.
        val current =
            if (AchievementStates.isRevealedState(entry.state)) {
                entry
            } else {
                entry.copy(unlockTimestamp = null, state = AchievementState.UNLOCK_PENDING)
            }
        databaseManager.saveEntry(current)
        // The cast throws ClassCastException for any other AchievementNetwork type; with no
        // repository, every entry becomes a NETWORK_UNAVAILABLE failure instead.
        val results =
            (achievementNetwork as AchievementNetworkImpl).repository?.let {
                AchievementUnlockSync(
                    currentGuid,
                    listOf(current),
                    it,
                    achievementNetwork.reporter,
                ).syncUnlocks()
            } ?: listOf(current).map { AchievementFailure(AchievementStatus2.NETWORK_UNAVAILABLE, it) }
        val result = resolveStatus(results, currentGuid, current)
        if (userAgent.currentProfileGuid != profileGuid) {
            return AchievementProgress(AchievementStatus2.PROFILE_CHANGED, achievement.toAchievement())
        }
        return result
    }

    suspend fun resolveStatus(
        results: List<UnlockResult>,
        profileGuid: String,
        entry: AchievementEntry,
    ): AchievementResult {
        // Only the first result is used; an empty list reports UNAVAILABLE.
        if (results.isEmpty()) {
            return AchievementProgress(AchievementStatus2.UNAVAILABLE, entry.name.toAchievement())
        }
        val first = results.first()
        if (first.status != AchievementStatus2.SUCCESS) {
            // Retryable statuses schedule a retry of the returned entry; other failures
            // store the entry with a new state and timestamp.
            if (first.status == AchievementStatus2.UNAVAILABLE || first.status == AchievementStatus2.TRANSIENT_ERROR) {
                first.achievement?.name?.let { databaseManager.retryEntry(profileGuid, it) }
            } else {
                databaseManager.saveEntry(
                    entry.copy(
                        unlockTimestamp = AppGlobals.currentTimeMillis(),
                        state = AchievementState.UNLOCK_FAILED,
                    ),
                )
            }
            return AchievementProgress(first.status, entry.name.toAchievement())
        }
        // A success carrying no entry is reported as progress with SUCCESS status, and nothing is
        // saved.
        val achievementResult = first.achievement ?: return AchievementProgress(first.status, entry.name.toAchievement())
        // The returned entry is stored before finishProfileSync runs.
        databaseManager.saveEntry(achievementResult)
        databaseManager.finishProfileSync(profileGuid)
        return SuccessResult(
            Achievement(
                achievementResult.name,
                AchievementStates.isHiddenState(achievementResult.state),
            ),
        )
    }

    companion object
}
