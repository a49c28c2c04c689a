/*
 * Reports a batch of achievement unlocks to the backend in one GraphQL mutation for one profile,
 * then turns the per-achievement reply into AchievementResult values. syncUnlocks builds the
 * inputs, calls repository.mutate and passes the reply list to buildResults. buildResults matches
 * each reply item to an entry by name through findEntryById. When no reference id is set, an
 * ApolloException is caught, or the reply list is null or empty, buildEntryResults gives each
 * entry a Failure with that one status. Matched success items become entry copies in the UNLOCKED
 * state.
 */
package app.achievements

import achievements.TimeUtils
import achievements.AchievementStatus
import achievements.AchievementStatus.BACKEND_KNOWN_FAILURE
import achievements.AchievementStatus.BACKEND_KNOWN_FAILURE_2
import achievements.AchievementStatus.BACKEND_UNKNOWN_FAILURE
import achievements.AchievementStatus.CLIENT_BACKEND_REFERENCE_ID_ERROR
import achievements.AchievementStatus.CLIENT_NETWORK_APOLLO_ERROR
import achievements.AchievementStatus.CLIENT_UNKNOWN_APOLLO_ERROR
import app.achievement.db.AchievementState
import app.graphql.schema.AchievementUnlockSuccess
import app.graphql.schema.NGPAchievement_UnknownAchievementError
import app.graphql.schema.NGPAchievement_UnlockFailedError
import app.graphql.schema.NGPAchievement_UnlockInput
import app.ngp.AchievementUnlock
import app.ngp.UnlockAchievementsMutation
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import j0.AchievementClient
import app.request.FetchPolicy.NetworkOnly
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogNu

/**
 * referenceId is passed as profileGuid, and errorReporter receives logged failures. No state is
 * mutated, so syncUnlocks can be repeated, and each call requests a new idempotentKey per entry
 * from TimeUtils.uuid().
 */
class AchievementUnlockSync(
    val referenceId: String?,
    val entries: List<AchievementEntry>,
    val repository: GraphQLRepository,
    val errorReporter: AchievementClient
) {
    /**
     * Results built from a reply keep the reply's item order. Batch-wide failures keep entry
     * order.
     */
    suspend fun syncUnlocks(): List<AchievementResult> {
        val backend = referenceId
        // Without a reference id, the mutation is never sent, and every entry fails with
        // CLIENT_BACKEND_REFERENCE_ID_ERROR.
        if (backend == null) {
            return buildEntryResults(this, CLIENT_BACKEND_REFERENCE_ID_ERROR, entries)
        }

        // Each entry becomes one input in list order, so repeated names are sent repeatedly.
        val achievementUnlocks = entries.map {
            NGPAchievement_UnlockInput(
                achievementName = it.name,
                idempotentKey = TimeUtils.uuid()
            )
        }

        val mutation = UnlockAchievementsMutation(
            achievements = achievementUnlocks
        )

        return try {
            val result = repository.mutate(mutation = mutation, fetchPolicy = NetworkOnly, profileGuid = backend)

            val ngpData = result.data
            // A null data object and a null field both arrive here as null, and each leads to
            // BACKEND_UNKNOWN_FAILURE for all entries.
            val unlockResults = ngpData?.ngpAchievement_unlock

            buildResults(unlockResults = unlockResults)
        } catch (e: ApolloException) {
            // Network exceptions are separated from other Apollo errors so callers can react to
            // each case differently.
            val apolloCode = if (e is ApolloNetworkException) {
                CLIENT_NETWORK_APOLLO_ERROR
            } else {
                CLIENT_UNKNOWN_APOLLO_ERROR
            }
            // The whole entry list is logged as text, since the failure applies to the batch.
            val entriesString = entries.toString()
            errorReporter.logAchievementError(apolloCode, AchievementActionType.achievementUnlock, entriesString, e)
            buildEntryResults(this, apolloCode, entries)
        }
    }

    /**
     * Each reply item becomes at most one result. Unrecognised __typename values, absent fragments
     * and names with no matching entry are skipped. Example: for entries X and Y, a reply holding
     * only an unlock success for Y yields just Success(Y), and X gets nothing.
     */
    fun buildResults(unlockResults: List<AchievementUnlock>?): List<AchievementResult> {
        if (unlockResults.isNullOrEmpty()) {
            return buildEntryResults(this, BACKEND_UNKNOWN_FAILURE, entries)
        }
        return unlockResults.mapNotNull { itemData ->
            when (itemData.__typename) {
                // Items are dispatched by comparing __typename with the schema type names before
                // the matching fragment is read.
                AchievementUnlockSuccess.type.name -> {
                    val ngpResult = itemData.onNGPAchievement_UnlockSuccess
                    val achievementName = itemData.onNGPAchievement_UnlockSuccess?.achievementName
                    val entry = findEntryById(achievementName, entries)
                    if (ngpResult != null && entry != null) {
                        if (entry.name != ngpResult.achievementName) {
                            val e = IllegalStateException("${StringCatalogAlpha.decode(4364)}${entry.name}${StringCatalogNu.decode(1499)}${ngpResult.achievementName} ")
                            errorReporter.logAchievementError(
                                CLIENT_UNKNOWN_APOLLO_ERROR,
                                AchievementActionType.achievementUnlock,
                                ngpResult.achievementName,
                                e
                            )
                            null
                        } else {
                            // unlockTimestamp is parsed from the unlockedAt text by
                            // TimeUtils.parseRfc3339, which also receives the action type, entry
                            // name and reporter. The result holds a copy of the entry.
                            AchievementResult.Success(
                                entry.copy(
                                    unlockTimestamp = TimeUtils.parseRfc3339(
                                        ngpResult.unlockedAt.toString(),
                                        AchievementActionType.achievementUnlock,
                                        entry.name,
                                        errorReporter
                                    ),
                                    state = AchievementState.UNLOCKED
                                )
                            )
                        }
                    } else {
                        // A missing success fragment or an unmatched name drops the item.
                        null
                    }
                }
                NGPAchievement_UnknownAchievementError.type.name -> {
                    val errorAchievementName = itemData.onNGPAchievement_UnknownAchievementError?.achievementName
                    val errorMessage = itemData.onNGPAchievement_UnknownAchievementError?.message
                    // An unknown-achievement error becomes BACKEND_KNOWN_FAILURE with the
                    // backend's message.
                    val failure = BACKEND_KNOWN_FAILURE
                    val entry = findEntryById(errorAchievementName, entries)
                    entry?.let {
                        AchievementResult.Failure(
                            failure,
                            entry,
                            errorMessage
                        )
                    }
                }
                // Items of this type become BACKEND_KNOWN_FAILURE_2. Their name and message are
                // read from the onNGPAchievement_ArchivedAchievementError fragment.
                NGPAchievement_UnlockFailedError.type.name -> {
                    val errorAchievementName = itemData.onNGPAchievement_ArchivedAchievementError?.achievementName
                    val errorMessage = itemData.onNGPAchievement_ArchivedAchievementError?.message
                    val failure = BACKEND_KNOWN_FAILURE_2
                    val entry = findEntryById(errorAchievementName, entries)
                    entry?.let {
                        AchievementResult.Failure(
                            failure,
                            entry,
                            errorMessage
                        )
                    }
                }
                else -> { null }
            }
        }
    }

    companion object {
        /**
         * A linear scan that returns the first entry whose name equals id, or null if there is
         * none.
         */
        fun findEntryById(id: String?, entries: List<AchievementEntry>): AchievementEntry? {
            return entries.find { it.name == id }
        }

        /**
         * Returns one Failure per entry, in the same order, with no message. Example: two entries
         * with BACKEND_UNKNOWN_FAILURE give two failures with that status.
         */
        fun buildEntryResults(request: AchievementUnlockSync, error: AchievementStatus, entries: List<AchievementEntry>): List<AchievementResult> {
            return entries.map { entry ->
                AchievementResult.Failure(error, entry, null)
            }
        }
    }
}
