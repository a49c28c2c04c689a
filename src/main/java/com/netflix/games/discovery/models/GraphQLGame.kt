/*
 * Pairs a game summary fragment with an artwork URL, an optional press action and tracking info.
 * Equality and hashing cover exactly those four fields. The properties declared after them are
 * copied once from the summary at construction and are not compared on their own.
 */
package com.netflix.games.discovery.models

import app.model3.GameSummaryFragment
import app.model3.PinotOnPress
import app.model3.SubGame

class GraphQLGame(
    val gameSummary: GameSummaryFragment,
    val artworkUrl: String?,
    val pinotOnPress: PinotOnPress?,
    val trackingInfo: GameTrackingInfo
) {
    override fun toString(): String {
        return "GraphQLGame(gameSummary=$gameSummary, artworkUrl=$artworkUrl, pinotOnPress=$pinotOnPress, trackingInfo=$trackingInfo)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GraphQLGame) return false

        if (gameSummary != other.gameSummary) return false
        if (artworkUrl != other.artworkUrl) return false
        if (pinotOnPress != other.pinotOnPress) return false
        if (trackingInfo != other.trackingInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = gameSummary.hashCode()
        result = 31 * result + (artworkUrl?.hashCode() ?: 0)
        result = 31 * result + (pinotOnPress?.hashCode() ?: 0)
        result = 31 * result + trackingInfo.hashCode()
        return result
    }

    val videoId: Int = gameSummary.gameId
    /**
     * title takes the summary's unifiedEntityId, while synopsis takes the summary's title, with
     * null becoming an empty string.
     */
    val title: String = gameSummary.unifiedEntityId
    val synopsis: String = gameSummary.title.orEmpty()
    /**
     * This is null when tags is null or empty; otherwise it is the first tag's displayName.
     */
    val firstImageUrl: String? = gameSummary.tags?.firstOrNull()?.displayName
    val thumbnailUrl: String? = artworkUrl
    val artwork: SubGame? = gameSummary.subGameInfo.subgame
}
