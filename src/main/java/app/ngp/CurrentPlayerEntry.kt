/*
 * Pairs a GraphQL type name with the player's optional leaderboard entry.
 */
package app.ngp

import app.model3.LeaderboardEntry2

data class CurrentPlayerEntry(
    val __typename: String,
    val leaderboardEntry: LeaderboardEntry2?
)
