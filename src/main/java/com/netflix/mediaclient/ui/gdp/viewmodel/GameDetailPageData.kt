/*
 * Holds everything the game detail page shows for one game: artwork URLs, names, texts, media,
 * related games, content advisory, certification, extra details, package name, orientation and
 * shared identifiers. subGameName, certificationDescription and sharedMetadataUUID may be null.
 * toString writes every field in declaration order into one string, after a prefix, with a label
 * from the companion object between fields and ')' at the end.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel

import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory

/**
 * As a data class, its equals, hashCode and copy are generated from all sixteen constructor
 * properties; only toString is written by hand.
 */
data class GameDetailPageData(
    val portraitBillboardImageUrl: String,
    val landscapeBillboardImageUrl: String,
    val appIconImageUrl: String,
    val gameName: String,
    val subGameName: String?,
    val synopsis: String,
    val supplementalMessage: String,
    val mediaList: List<String>,
    val relatedGames: List<SimilarGame>,
    val advisory: ContentAdvisory,
    val certificationDescription: String?,
    val moreGameDetails: MoreGameDetailsData,
    val packageName: String,
    val orientation: GameOrientation,
    val sharedUuid: String,
    val sharedMetadataUUID: String?
) {

    override fun toString(): String {
        val builder = StringBuilder(toStringPrefix)
        // Each field is followed by the label named after it; a null subGameName,
        // certificationDescription or sharedMetadataUUID is appended as the text null by
        // StringBuilder.append.
        builder.append(portraitBillboardImageUrl).append(afterPortraitLabel)
            .append(landscapeBillboardImageUrl).append(afterLandscapeLabel)
            .append(appIconImageUrl).append(afterAppIconLabel)
            .append(gameName).append(afterGameNameLabel)
            .append(subGameName).append(afterSubGameNameLabel)
            .append(synopsis).append(afterSynopsisLabel)
            .append(supplementalMessage).append(afterSupplementalMessageLabel)
            .append(mediaList).append(afterMediaListLabel)
            .append(relatedGames).append(afterRelatedGamesLabel)
            .append(advisory).append(afterAdvisoryLabel)
            .append(certificationDescription).append(afterCertificationLabel)
        // Continues on the same builder, so the remaining fields still follow in declaration order
        // after certificationDescription's label.
        builder.append(moreGameDetails).append(afterMoreGameDetailsLabel)
            .append(packageName).append(afterPackageNameLabel)
            .append(orientation).append(afterOrientationLabel)
            .append(sharedUuid).append(afterSharedUuidLabel)
            .append(sharedMetadataUUID).append(')')
        return builder.toString()
    }

    companion object {
        // Prefix and separators used by toString()
        private val toStringPrefix = GameOrientation.decode("")
        /**
         * Each label is decoded once, when the companion object is initialised, and reused by
         * every toString call; its name tells which field it follows.
         */
        private val afterPortraitLabel = GameOrientation.decode("")
        private val afterLandscapeLabel = GameOrientation.decode("")
        private val afterAppIconLabel = GameOrientation.decode("")
        private val afterGameNameLabel = GameOrientation.decode("")
        private val afterSubGameNameLabel = GameOrientation.decode("")
        private val afterSynopsisLabel = GameOrientation.decode("")
        private val afterSupplementalMessageLabel = GameOrientation.decode("")
        private val afterMediaListLabel = GameOrientation.decode("")
        private val afterRelatedGamesLabel = GameOrientation.decode("")
        private val afterAdvisoryLabel = GameOrientation.decode("")
        private val afterCertificationLabel = GameOrientation.decode("")
        private val afterMoreGameDetailsLabel = GameOrientation.decode("")
        private val afterPackageNameLabel = GameOrientation.decode("")
        private val afterOrientationLabel = GameOrientation.decode("")
        /**
         * sharedMetadataUUID, the last field, gets no label of its own; toString closes it with
         * ')' instead.
         */
        private val afterSharedUuidLabel = GameOrientation.decode("")
    }
}
