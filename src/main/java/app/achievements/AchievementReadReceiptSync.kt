/*
 * Marks a batch of achievement entries as read by sending a single GraphQL mutation for one
 * profile, then turns the reply into AchievementResult values. syncReadReceipts builds one input
 * per entry and calls repository.mutate. It passes the reply list to buildResults, which matches
 * each item back to an entry by name through findEntryById. A missing reference id, a caught
 * ApolloException, or a null or empty reply list all go through buildEntryResults instead, which
 * gives each entry a Failure with the same status. Matched success items become copies of their
 * entry in the UNLOCKED_NOTIFIED state.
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
import app.graphql.schema.NGPAchievementMarkAsReadInput
import app.graphql.schema.NGPAchievement_AchievementLockedError
import app.graphql.schema.NGPAchievement_MarkAsReadSuccess
import app.graphql.schema.NGPAchievement_UnknownAchievementError
import app.ngp.MarkAchievementsAsReadMutation
import app.ngp.NgpAchievementUnlockedMarkAsRead
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import j0.AchievementClient
import app.request.FetchPolicy.NetworkOnly
import unnamed.StringCatalogBeta
import unnamed.StringTable1

/**
 * referenceId is sent as profileGuid, and errorReporter receives logged failures. No state changes
 * between calls, so syncReadReceipts can run again, and each run calls TimeUtils.uuid() afresh for
 * every idempotentKey.
 */
class AchievementReadReceiptSync(
    val referenceId: String?,
    val entries: List<AchievementEntry>,
    val repository: GraphQLRepository,
    val errorReporter: AchievementClient
) {
    /**
     * Results from a backend reply follow the reply's item order, not the order of entries.
     * Failures built for the whole batch follow entry order.
     */
    suspend fun syncReadReceipts(): List<AchievementResult> {
        val backend = referenceId
        // With no reference id, no request is made, and every entry fails with
        // CLIENT_BACKEND_REFERENCE_ID_ERROR.
        if (backend == null) {
            return buildEntryResults(this, CLIENT_BACKEND_REFERENCE_ID_ERROR, entries)
        }

        // One input is built per entry in list order. Entries with duplicate names produce
        // duplicate inputs, each with its own key.
        val achievementMarkAsRead = entries.map {
            NGPAchievementMarkAsReadInput(
                achievementName = it.name,
                idempotentKey = TimeUtils.uuid()
            )
        }

        val mutation = MarkAchievementsAsReadMutation(
            achievements = achievementMarkAsRead
        )

        return try {
            val result = repository.mutate(mutation = mutation, fetchPolicy = NetworkOnly, profileGuid = backend)

            val ngpData = result.data
            // A null data object and a null field both arrive here as null, and buildResults
            // treats either as a failure for the whole batch.
            val markAsReadResults = ngpData?.ngpAchievement_unlockedMarkAsRead

            buildResults(markAsReadResults = markAsReadResults)
        } catch (e: ApolloException) {
            // Network errors get their own status, so callers can tell them apart from other
            // Apollo failures.
            val apolloCode = if (e is ApolloNetworkException) {
                CLIENT_NETWORK_APOLLO_ERROR
            } else {
                CLIENT_UNKNOWN_APOLLO_ERROR
            }
            // The whole entry list is logged as text, because the error covers the batch rather
            // than one achievement.
            val entriesString = entries.toString()
            errorReporter.logAchievementError(apolloCode, AchievementActionType.achievementReadReceipt, entriesString, e)
            buildEntryResults(this, apolloCode, entries)
        }
    }

    /**
     * Each reply item yields at most one result. Items with an unrecognised __typename, a missing
     * fragment or a name matching no entry are dropped, so entries the backend skipped get no
     * result. Example: for entries A, B and C, a reply with a success for A and an
     * unknown-achievement error for Z returns only Success(A).
     */
    fun buildResults(markAsReadResults: List<NgpAchievementUnlockedMarkAsRead>?): List<AchievementResult> {
        if (markAsReadResults.isNullOrEmpty()) {
            return buildEntryResults(this, BACKEND_UNKNOWN_FAILURE, entries)
        }
        return markAsReadResults.mapNotNull { itemData ->
            when (itemData.__typename) {
                // Items are told apart by comparing __typename with the schema type names, and
                // then the matching fragment field is read.
                NGPAchievement_MarkAsReadSuccess.type.name -> {
                    val achievementName = itemData.onNGPAchievement_MarkAsReadSuccess?.achievementName
                    val success =
                        itemData.onNGPAchievement_MarkAsReadSuccess
                    val entry = findEntryById(achievementName, entries)
                    if (success != null && entry != null) {
                        if (entry.name != success.achievementName) {
                            val e = IllegalStateException("${StringCatalogBeta.decode(4364)}${entry.name}${StringTable1.decode(1499)}${success.achievementName} ")
                            errorReporter.logAchievementError(
                                CLIENT_UNKNOWN_APOLLO_ERROR,
                                AchievementActionType.achievementReadReceipt,
                                success.achievementName,
                                e
                            )
                            null
                        } else {
                            // The timestamp comes from the readAt text via TimeUtils.parseRfc3339,
                            // which also receives the action type, entry name and reporter. The
                            // result holds a copy of the entry, not the entry itself.
                            AchievementResult.Success(
                                entry.copy(
                                    notificationTimestamp = TimeUtils.parseRfc3339(
                                        success.readAt.toString(),
                                        AchievementActionType.achievementReadReceipt,
                                        entry.name,
                                        errorReporter
                                    ),
                                    state = AchievementState.UNLOCKED_NOTIFIED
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
                    // An unknown-achievement error becomes BACKEND_KNOWN_FAILURE and keeps the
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
                NGPAchievement_AchievementLockedError.type.name -> {
                    val errorAchievementName = itemData.onNGPAchievement_AchievementLockedError?.achievementName
                    val errorMessage = itemData.onNGPAchievement_AchievementLockedError?.message
                    // A locked-achievement error becomes BACKEND_KNOWN_FAILURE_2 and keeps the
                    // backend's message.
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
         * Scans the list in order and returns the first entry whose name equals id, or null when
         * none does.
         */
        fun findEntryById(id: String?, entries: List<AchievementEntry>): AchievementEntry? {
            return entries.find { it.name == id }
        }

        /**
         * Gives one Failure per entry, in entry order, with a null message. Example: three entries
         * with CLIENT_NETWORK_APOLLO_ERROR give three failures with that status.
         */
        fun buildEntryResults(request: AchievementReadReceiptSync, error: AchievementStatus, entries: List<AchievementEntry>): List<AchievementResult> {
            return entries.map { entry ->
                AchievementResult.Failure(error, entry, null)
            }
        }
    }
}
