/*
 * Fetches a game's achievement list over GraphQL and turns each server record into an
 * AchievementEntry. fetchAchievements checks the game id, runs the query and hands the response's
 * ngpAchievements to convertAchievements. Apollo failures are logged through telemetry and mapped
 * to a failure status, while other exceptions still reach the caller. convertAchievements derives
 * hidden, locked and read flags and parsed timestamps from the status union and the definition,
 * using 0 for any missing time.
 */
package app.achievements

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import j0.AchievementClient
import j0.AchievementLogger
import app.ngp.NgpAchievement
import app.ngp.NoVariablesQuery
import achievements.TimeUtils
import achievements.AchievementStatus
import app.graphql.schema.ObjectTypeExtraAlt
import app.graphql.schema.ObjectTypeI62 as ObjectTypeLocked
import app.achievement.db.AchievementState
import app.achievement.db.AchievementTypeInfo
import unnamed._u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc
import unnamed.u6ffu6cfu6e2

internal class AchievementFetcher(
    @JvmField val gameId: String?,
    @JvmField val repository: GraphQLRepository,
    @JvmField val telemetry: AchievementLogger,
) {
    companion object {}

    suspend fun fetchAchievements(): AchievementListResult {
        // Copying gameId into a local lets the null check smart-cast it to String for the rest of
        // the method; a null id returns INVALID_INPUT before any query is made.
        val effectiveGameId = gameId
        if (effectiveGameId == null) {
            return AchievementListResult.Failure(
                status = AchievementStatus.INVALID_INPUT,
            )
        }

        return try {
            // A null response.data gives a null list, which convertAchievements reports as
            // INVALID_RESPONSE.
            val response = repository.query(NoVariablesQuery(), effectiveGameId)
            convertAchievements(effectiveGameId, response.data?.ngpAchievements)
        } catch (e: ApolloException) {
            // Network errors get their own status and every other Apollo error shares one; the
            // error is logged with action listAchievements and then returned as a Failure with the
            // same status.
            val status =
                when (e) {
                    is ApolloNetworkException -> AchievementStatus.CLIENT_NETWORK_APOLLO_ERROR
                    else -> AchievementStatus.CLIENT_UNKNOWN_APOLLO_ERROR
                }
            (telemetry as AchievementClient).logAchievementError(
                status = status,
                actionType = AchievementActionType.listAchievements,
                errorReason = null,
                error = e,
            )
            AchievementListResult.Failure(status)
        }
    }

    fun convertAchievements(
        effectiveGameId: String,
        achievementList: List<NgpAchievement>?,
    ): AchievementListResult {
        // Null and empty lists are both treated as a bad response, so Success never holds an empty
        // list.
        if (achievementList.isNullOrEmpty()) {
            return AchievementListResult.Failure(
                status = AchievementStatus.INVALID_RESPONSE,
            )
        }

        // Past the check above the list is non-empty, so index 0 exists for this debug line.
        Log.debug(
            u6ffu6cfu6e2.`یۄ۷۵۟ۓ_ے۪ۈۙ`(4355),
            "got achievements from server count: ${achievementList.size}" +
                _u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc.`ۅۋۻ_ێ۴ۑۘۉ`(129) + achievementList[0].achievement,
        )

        val achievements =
            achievementList.map {
                val achievement = it.achievement
                val achievementData = achievement.status.achievementStatus
                // The defaults describe a locked, visible, unread achievement with no times; a
                // typename that matches neither branch keeps them.
                var isHidden = false
                var isLocked = true
                var isRead = false
                var unlockedTimestamp = 0L
                var notificationTimestamp = 0L

                // For unlocked status, each time that is present is parsed from RFC 3339 by
                // TimeUtils, which also gets the name and telemetry; an absent time stays 0.
                if (achievementData.typename == ObjectTypeExtraAlt.type.name) {
                    val unlockedDetails = achievementData.unlocked
                    unlockedTimestamp =
                        if (unlockedDetails?.unlockedAt != null) {
                            TimeUtils.parseRfc3339(
                                rfc3339DateTime = unlockedDetails.unlockedAt.toString(),
                                action = AchievementActionType.listAchievements,
                                achievementName = achievement.name,
                                achievementCl = telemetry,
                            )
                        } else {
                            0L
                        }
                    notificationTimestamp =
                        if (unlockedDetails?.markedReadAt != null) {
                            TimeUtils.parseRfc3339(
                                rfc3339DateTime = unlockedDetails.markedReadAt.toString(),
                                action = AchievementActionType.listAchievements,
                                achievementName = achievement.name,
                                achievementCl = telemetry,
                            )
                        } else {
                            0L
                        }
                    // The last state flag is only raised when a read time is present.
                    isRead = unlockedDetails?.markedReadAt != null
                    // Reaching this branch marks the achievement unlocked even when unlockedAt is
                    // absent, which gives isLocked false with unlockTimestamp 0.
                    isLocked = false
                } else if (achievementData.typename == ObjectTypeLocked.type.name) {
                    val lockedDetails = achievementData.locked
                    // Locked status only sets isHidden, and only when locked details exist;
                    // otherwise the achievement stays visible.
                    if (lockedDetails != null) {
                        isHidden = lockedDetails.isHidden
                    }
                }

                // A missing definition leaves the title, descriptions and icon URLs null, and sets
                // createdAt and lockedSortOrder to 0.
                val definition = achievement.definition?.achievementDefinition
                val createdAtTimestamp =
                    if (definition?.createdAt != null) {
                        TimeUtils.parseRfc3339(
                                rfc3339DateTime = definition.createdAt.toString(),
                                action = AchievementActionType.listAchievements,
                                achievementName = achievement.name,
                                achievementCl = telemetry,
                            )
                    } else {
                        0L
                    }

                // The game id fills profileGuid, and the stat and retry fields start at fixed
                // defaults. State comes from the three flags, so an unlocked, read achievement
                // gives fromFlags(false, false, true).
                AchievementEntry(
                    profileGuid = effectiveGameId,
                    name = achievement.name,
                    title = definition?.title,
                    lockedDescription = definition?.lockedDescription,
                    unlockedDescription = definition?.unlockedDescription,
                    lockedIconUrl = definition?.lockedIconUrl?.toString(),
                    unlockedIconUrl = definition?.unlockedIconUrl?.toString(),
                    unlockTimestamp = unlockedTimestamp,
                    notificationTimestamp = notificationTimestamp,
                    remoteCreateTimestamp = createdAtTimestamp,
                    achievementType = AchievementTypeInfo,
                    statName = null,
                    statThresholdValue = 0L,
                    state = AchievementState.fromFlags(isHidden, isLocked, isRead),
                    unlockRetryCount = 0,
                    notifyRetryCount = 0,
                    lockedSortOrder = definition?.lockedSortOrder ?: 0,
                )
            }

        // The output keeps the server's order, with one entry per record.
        return AchievementListResult.Success(achievements)
    }
}
