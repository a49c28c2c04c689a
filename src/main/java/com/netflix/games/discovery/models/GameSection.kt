/*
 * Holds one section of a paged game listing: a cursor, optional headline styling, a display
 * string, the games in the section, a total count, and whether more pages follow from endCursor.
 * Equality and hashing cover all seven constructor values, and a nested value type holds the
 * banner and headline texts. hasGames is worked out from gameList when the section is built.
 */
package com.netflix.games.discovery.models

class GameSection(
    val sectionCursor: String,
    val sectionTreatment: MultiHeadlineSectionTreatment?,
    val displayString: String?,
    val gameList: List<*>,
    val totalCount: Int,
    val hasNextPage: Boolean,
    val endCursor: String?
) {
    /**
     * Groups the optional banner URL, headline and sub-headline for a section; any of them may be
     * null.
     */
    class MultiHeadlineSectionTreatment(
        val bannerUrl: String?,
        val headline: String?,
        val subHeadline: String?
    ) {
        override fun toString(): String =
            "MultiHeadlineSectionTreatment(bannerUrl=$bannerUrl, " + "headline=$headline, subHeadline=$subHeadline)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MultiHeadlineSectionTreatment) return false

            if (bannerUrl != other.bannerUrl) return false
            if (headline != other.headline) return false
            if (subHeadline != other.subHeadline) return false

            return true
        }

        override fun hashCode(): Int {
            // A null field adds 0, so two treatments with all fields null hash alike and compare
            // equal.
            var result = bannerUrl?.hashCode() ?: 0
            result = 31 * result + (headline?.hashCode() ?: 0)
            result = 31 * result + (subHeadline?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Set once at construction, so it reflects the list as it was passed in; a section with an
     * empty list reports false.
     */
    val hasGames: Boolean = gameList.isNotEmpty()

    override fun toString(): String {
        return "GameSection(sectionCursor=$sectionCursor, " + "sectionTreatment=$sectionTreatment, " +
                "displayString=$displayString, gameList=$gameList, totalCount=$totalCount, " +
                "hasNextPage=$hasNextPage, endCursor=$endCursor)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameSection) return false

        if (sectionCursor != other.sectionCursor) return false
        if (sectionTreatment != other.sectionTreatment) return false
        if (displayString != other.displayString) return false
        // Uses the list's own equals, so sections match only when both lists hold equal elements
        // in the same order.
        if (gameList != other.gameList) return false
        if (totalCount != other.totalCount) return false
        if (hasNextPage != other.hasNextPage) return false
        if (endCursor != other.endCursor) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with the usual 31 multiplier in constructor order; nullable
        // fields add 0 when null, and totalCount is added as its raw int.
        var result = sectionCursor.hashCode()
        result = 31 * result + (sectionTreatment?.hashCode() ?: 0)
        result = 31 * result + (displayString?.hashCode() ?: 0)
        result = 31 * result + gameList.hashCode()
        result = 31 * result + totalCount
        result = 31 * result + hasNextPage.hashCode()
        result = 31 * result + (endCursor?.hashCode() ?: 0)
        return result
    }
}
