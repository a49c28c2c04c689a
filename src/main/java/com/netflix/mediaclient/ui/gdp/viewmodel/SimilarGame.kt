/*
 * Immutable record for one related game: numeric id, title, genre, artwork URL, unified entity id
 * and an optional shared metadata UUID, with toString built from companion-held labels as in
 * MoreGameDetailsData.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel

data class SimilarGame(
    val id: Int,
    val title: String,
    val genre: String,
    val artworkUrl: String,
    val unifiedEntityId: String,
    val sharedMetadataUUID: String?
) {
    /**
     * Prints id directly after the prefix, then each label followed by its value; a missing
     * sharedMetadataUUID prints as "null" before the closing parenthesis.
     */
    override fun toString(): String {
        return "${toStringPrefix}$id$titleLabel$title$genreLabel$genre$artworkUrlLabel" +
                "$artworkUrl$unifiedEntityIdLabel$unifiedEntityId$sharedMetadataUUIDLabel" +
                "$sharedMetadataUUID)"
    }

    companion object {
        // Encoded toString parts, decoded once when the class loads
        private val artworkUrlLabel: String = GameOrientation.AM("")
        private val genreLabel: String = GameOrientation.AM("")
        private val toStringPrefix: String = GameOrientation.AM("")
        private val unifiedEntityIdLabel: String = GameOrientation.AM("")
        private val sharedMetadataUUIDLabel: String = GameOrientation.AM("")
        private val titleLabel: String = GameOrientation.AM("")
    }
}
