/*
 * Sends read receipts to the server for achievements that have been marked notified but still have
 * no notification timestamp. It does this for the current profile and then for each other stored
 * profile. For each profile, newly unlocked entries are first moved to the notified state, then
 * the awaiting entries are sent in batches. The results are sorted into update, insert and retry
 * lists, written back to the database, and a success event is logged for each updated entry.
 */
package achievements.sync

import achievements.AchievementProgressMapper
import achievements.AchievementStatus
import j0.AchievementClient
import j0.AchievementLogger
import app.achievement.db.AchievementDataSource
import app.achievement.db.AchievementState
import app.achievements.AchievementSource
import app.achievements.AchievementReadReceiptSync
import app.achievements.AchievementResult
import app.achievements.AchievementDataSource as GraphQLAchievementNetwork
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.mobile.AchievementReadReceipt
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.mediaclient.service.NetflixPlatformProvider

/**
 * Synchronizes achievement read receipts between the local database and the server.
 */
internal class AchievementSyncManager private constructor() {
    
    /**
     * Syncs achievements for the current profile and all other stored profiles.
     */
    suspend fun syncProfileAchievements(
        currentProfileGuid: String,
        databaseManager: AchievementDataSource,
        achievementNetwork: AchievementSource,
        achievementCl: AchievementLogger,
    ) {
        // Marking runs before processing so that entries unlocked since the last sync are picked
        // up in the same pass.
        markUnlockedEntriesNotified(currentProfileGuid, databaseManager)
        processProfileAchievements(
            currentProfileGuid,
            databaseManager,
            achievementNetwork,
            achievementCl,
        )

        // Removing the current profile keeps it from being processed a second time if the database
        // also lists it.
        val otherProfileGuids = databaseManager.getProfileGuids().filter { it != currentProfileGuid }
        for (profileGuid in otherProfileGuids) {
            // Each other profile goes through the same two steps in the same order as the current
            // one.
            markUnlockedEntriesNotified(profileGuid, databaseManager)
            processProfileAchievements(
                profileGuid,
                databaseManager,
                achievementNetwork,
                achievementCl,
            )
        }
    }
    
    /**
     * Processes achievements for a single profile.
     */
    private suspend fun processProfileAchievements(
        profileGuid: String,
        databaseManager: AchievementDataSource,
        achievementNetwork: AchievementSource,
        achievementCl: AchievementLogger,
    ) {
        // Only notified entries without a timestamp are selected, so entries that already carry a
        // notification timestamp are not sent again.
        val entries = databaseManager.getEntries(profileGuid).filter { it.state == AchievementState.UNLOCKED_NOTIFIED && AchievementProgressMapper.isUnset(it.notificationTimestamp) }
        // When there is nothing to send, no network or database work happens for this profile.
        if (entries.isEmpty()) return
        
        syncAwaitingEntries(profileGuid, entries, databaseManager, achievementNetwork, achievementCl)
    }
    
    /**
     * Syncs entries that are awaiting read receipt confirmation.
     */
    private suspend fun syncAwaitingEntries(
        profileGuid: String,
        awaitingEntries: List<AchievementEntry>,
        databaseManager: AchievementDataSource,
        achievementNetwork: AchievementSource,
        achievementCl: AchievementLogger,
    ) {
        // Batches hold at most 10 entries, so 23 awaiting entries are sent as three batches of 10,
        // 10 and 3, each saved and logged before the next one starts.
        awaitingEntries.chunked(10).forEach { batch ->
            val network = achievementNetwork as GraphQLAchievementNetwork
            // Without a repository every entry of the batch is reported as failed
            val resultList =
                network.repository?.let { repository ->
                    val reportReadReceipt =
                        AchievementReadReceiptSync(
                            profileGuid,
                            batch,
                            repository,
                            network.reporter,
                        )
                    // The sync returns one result list per batch, and the code below sorts and
                    // saves that list.
                    reportReadReceipt.syncReadReceipts()
                } ?: batch.map {
                    AchievementResult.Failure(AchievementStatus.NETWORK_UNAVAILABLE, it)
                }

            // Each batch starts with its own empty lists, so one batch's results never carry into
            // the next.
            val updateEntries = mutableListOf<AchievementEntry>()
            val insertEntries = mutableListOf<AchievementEntry>()
            val retryEntries = mutableListOf<AchievementEntry>()

            // An empty result list skips sorting and saving, and with no updated entries nothing
            // is logged either.
            if (resultList.isNotEmpty()) {
                // Every result is added to exactly one of the three lists by the repository's
                // sorting rule.
                resultList.forEach { entry ->
                    AchievementRepository.sortResult(
                        entry,
                        updateEntries,
                        insertEntries,
                        retryEntries,
                    )
                }
                
                saveEntryUpdates(
                    updateEntries,
                    insertEntries,
                    retryEntries,
                    profileGuid,
                    databaseManager,
                )
            }
            
            // One read-receipt event is logged per updated entry, carrying that entry's retry
            // count, its name and the metadata looked up for that name alone.
            for (entry in updateEntries) {
                val metadata = databaseManager.getMetadata(profileGuid, listOf(entry.name))
                achievementCl as AchievementClient
                Logger.logEvent(
                    AchievementReadReceipt(
                        entry.notifyRetryCount.toLong(),
                        AchievementStatus.SUCCESS.name,
                        arrayOf(entry.name),
                        AchievementActionType.achievementReadReceipt,
                        metadata,
                        null,
                        NetflixPlatformProvider.getGamePlaySessionId(),
                    )
                )
            }
        }
    }

    /**
     * Marks the profile's entries whose notification timestamp and retry count are unset as notified.
     */
    private suspend fun markUnlockedEntriesNotified(
        profileGuid: String,
        databaseManager: AchievementDataSource,
    ) {
        // Reads every entry of the profile, which is then filtered in memory rather than in the
        // query.
        val entries = databaseManager.getEntries(profileGuid)
        if (entries.isEmpty()) return

        // An entry that has a timestamp or a retry count set stays in its current state, even when
        // it is unlocked.
        val unnotifiedEntries =
            entries.filter {
                // Only unlocked entries with both the timestamp and the retry count unset change state.
                it.state == AchievementState.UNLOCKED &&
                    AchievementProgressMapper.isUnset(it.notificationTimestamp) &&
                    AchievementProgressMapper.isUnset(it.notifyRetryCount)
            }

        // The copy changes only the state, so all other fields are written back unchanged.
        val updatedEntries =
            unnotifiedEntries.map { entry ->
                entry.copy(state = AchievementState.UNLOCKED_NOTIFIED)
            }
        databaseManager.saveEntries(updatedEntries)
    }
    
    /**
     * Saves entry updates to the database.
     */
    private suspend fun saveEntryUpdates(
        updateEntries: List<AchievementEntry>,
        insertEntries: List<AchievementEntry>,
        retryEntries: List<AchievementEntry>,
        profileGuid: String,
        databaseManager: AchievementDataSource,
    ) {
        // Each list is written only when it has entries, so an empty batch result causes no
        // database calls.
        if (updateEntries.isNotEmpty()) {
            databaseManager.saveEntries(updateEntries)
        }
        
        if (insertEntries.isNotEmpty()) {
            databaseManager.saveEntries(insertEntries)
        }
        
        // Retry entries are not overwritten; the database only raises their retry counts for this
        // profile.
        if (retryEntries.isNotEmpty()) {
            databaseManager.incrementRetryCounts(profileGuid, retryEntries)
        }
    }
    
    /**
     * With the constructor private, this shared instance is the only way callers obtain the
     * manager.
     */
    companion object {
        /**
         * The singleton instance holder.
         */
        @JvmStatic
        val instance = AchievementSyncManager()
    }
}
