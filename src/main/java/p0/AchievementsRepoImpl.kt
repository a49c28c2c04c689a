/*
 * Turns the current profile's stored achievement entries into the achievements screens' models and
 * serves them as one-shot flows, counts and a list filler. Every read starts in entries, which
 * needs both the storage and a current profile guid; load maps each entry through toAchievement
 * and sorts the result, and the filtered flow keeps only models whose status matches one of the
 * filter's sources.
 */
package p0

import achievements.AchievementManager
import app.achievement.db.AchievementState
import app.achievement.db.AchievementStates
import app.strings.EmptyStringSink
import app.strings.EmptyStringSource
import app.strings.StringDecoder
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import filter.AchievementFilter
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The achievements screens' view of the stored achievements of the current profile (those the
 * achievements feature [storage] keeps); with no feature or no profile, the lists are empty.
 */
class AchievementsRepoImpl(private val storage: AchievementManager?) : AchievementsRepo {

    /**
     * Each collection reads the store once and emits one list, so later changes to the stored
     * entries reach a collector only when it collects again.
     */
    override fun observeAchievements(): Flow<List<Achievement>> = flow { emit(load()) }

    override fun observeFilteredAchievements(filter: AchievementFilter): Flow<List<Achievement>> = flow {
        // The filter runs after sorting, so the kept models stay in sorted order.
        emit(load().filter { matches(filter, it.status) })
    }

    override fun observeAchievementCount(): Flow<AchievementCount> = flow { emit(count()) }

    override suspend fun fetchAchievementCount(): Any? = count()

    /** Adds the achievements to [arrayList] and returns it. */
    override suspend fun fetchAchievements(arrayList: ArrayList<*>?): Any? {
        // The caller's list is filled in place and returned, so it also keeps any elements it
        // already held.
        @Suppress("UNCHECKED_CAST")
        return (arrayList as ArrayList<Any>).apply { addAll(load()) }
    }

    private suspend fun entries(): List<AchievementEntry> {
        val manager = storage ?: return emptyList()
        // With no storage or no current profile, every list is empty and both counts are zero.
        val profileGuid = manager.userAgent?.currentProfileGuid ?: return emptyList()
        return manager.repository.getEntries(profileGuid)
    }

    private suspend fun load(): List<Achievement> = entries().map { toAchievement(it) }.sorted()

    private suspend fun count(): AchievementCount {
        val entries = entries()
        // The first number counts entries not in a hidden state and the second counts all entries;
        // for example, 10 stored entries with 3 hidden give (7, 10).
        return AchievementCount(entries.count { !AchievementStates.isHiddenState(it.state) }, entries.size)
    }

    companion object {
        /** The panel's model of a stored achievement; the toast uses it too. */
        fun toAchievement(entry: AchievementEntry): Achievement {
            // Every hidden state counts as locked, but the status's hidden flag is set only for
            // the exact HIDDEN state, so other locked entries can still show.
            val locked = AchievementStates.isHiddenState(entry.state)
            val status = if (locked) {
                AchievementStatus.LockedStatus(EmptyStringSink, entry.state == AchievementState.HIDDEN)
            } else {
                // A missing or zero unlock timestamp gives no date, and the notified flag is set
                // only for UNLOCKED_NOTIFIED.
                AchievementStatus.UnlockedStatus(
                    entry.unlockTimestamp?.takeIf { it != 0L }?.let { Date(it) },
                    entry.state == AchievementState.UNLOCKED_NOTIFIED,
                )
            }
            // The description and icon follow the lock state; a missing title or description
            // becomes an empty string, while the icon URL may stay null.
            return Achievement(
                entry.name,
                entry.title.orEmpty(),
                (if (locked) entry.lockedDescription else entry.unlockedDescription).orEmpty(),
                if (locked) entry.lockedIconUrl else entry.unlockedIconUrl,
                status,
            )
        }

        /** [EmptyStringSource] stands for the unlocked achievements, [StringDecoder] for the locked ones not hidden. */
        private fun matches(filter: AchievementFilter, status: AchievementStatus): Boolean =
            filter.sources.any { source ->
                when (source) {
                    EmptyStringSource -> status is AchievementStatus.UnlockedStatus
                    // A locked achievement matches this source only when it is not hidden, so
                    // hidden ones never pass the filter.
                    StringDecoder -> status is AchievementStatus.LockedStatus && !status.isHidden
                    else -> false
                }
            }
    }
}
