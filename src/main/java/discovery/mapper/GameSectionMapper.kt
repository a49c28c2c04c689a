/*
 * Turns one carousel section fragment from a GraphQL response into a GameSection. Each entity edge
 * is followed to its app-icon treatment, game summary and contextual artwork, and edges that have
 * all three become GraphQLGame items with GameTrackingInfo holding their index, the lane and the
 * section's logging number. The section's multi-headline treatment and paging info are mapped
 * alongside, with defaults where the fragment lacks them.
 */
package discovery.mapper

import app.model3.GameSummaryFragment
import app.model3.HeroImageSubtype2Fragment
import app.model3.PinotAppIconFragment
import app.model3.PinotCarouselSectionFragment
import app.model3.PinotGameEntityListPageInfoFragment
import app.model3.PinotMultiHeadlineSectionTreatmentFragment
import com.netflix.games.discovery.models.GameSection
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.games.discovery.models.GraphQLGame

object GameSectionMapper {
    fun toGameSection(
        type: String,
        type2: String,
        details: PinotCarouselSectionFragment,
        lane: Int
    ): GameSection {
        val games: ArrayList<GraphQLGame> = arrayListOf()

        val helloRank: Int? = details.loggingData?.number
        // i counts every edge, including null or incomplete ones that are skipped, so positions
        // can have gaps: if edge 1 lacks artwork, the two kept games carry positions 0 and 2.
        details.entities?.edges?.forEachIndexed { i, edge ->
            val appIconTreatment: PinotAppIconFragment? = edge?.node?.pinotAppIconEntityTreatmentFragment
            val gameSummaryFragment: GameSummaryFragment? =
                appIconTreatment?.unifiedEntity?.onGame?.gameSummary
            val heroImageTwo: HeroImageSubtype2Fragment? =
                appIconTreatment?.contextualArtwork?.artwork

            // Edges missing the summary or the artwork are dropped without notice. The
            // appIconTreatment check adds nothing logically, but it lets the compiler smart-cast
            // it for the uses below.
            if (gameSummaryFragment != null && heroImageTwo != null && appIconTreatment != null) {
                val tracking = GameTrackingInfo(
                    gameSummaryFragment.gameId,
                    appIconTreatment.unifiedEntity.unifiedEntityId,
                    type,
                    i,
                    lane,
                    helloRank,
                    heroImageTwo.second
                )

                games.add(
                    GraphQLGame(
                        gameSummaryFragment,
                        heroImageTwo.first,
                        appIconTreatment.onPress,
                        tracking
                    )
                )
            }
        }

        val multiHeadlineSectionTreatment: PinotMultiHeadlineSectionTreatmentFragment? =
            details.sectionTreatment?.pinotMultiHeadlineSectionTreatmentFragment
        val sectionTreatment = multiHeadlineSectionTreatment?.let {
            GameSection.MultiHeadlineSectionTreatment(
                it.banner?.artwork?.first,
                it.headline,
                it.subHeadline
            )
        }
        val pageInfo: PinotGameEntityListPageInfoFragment? = details.entities?.pageInfo
        // With no entities the section comes out empty, with a count of 0, no next page and a null
        // cursor.
        return GameSection(
            type2,
            sectionTreatment,
            details.displayString,
            games,
            details.entities?.totalCount ?: 0,
            pageInfo?.hasNextPage ?: false,
            pageInfo?.endCursor
        )
    }
}
