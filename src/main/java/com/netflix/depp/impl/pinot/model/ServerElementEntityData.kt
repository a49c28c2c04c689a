/*
 * Wraps a server UIEntity with its section Resource and rank in one of three holder types, each
 * reading a different treatment: app icon, box shot or standard box shot. In each, the lazy
 * trackingInfo walks that treatment to the game or video summary, combines its ids with section
 * fields and the rank, and picks an artwork URL. Equality, hashing and text depend only on the
 * three constructor values, so holders built from equal inputs compare equal whether or not
 * tracking info has been computed.
 */
package com.netflix.depp.impl.pinot.model

import com.netflix.cl.model.TrackingInfo
import app.fragment.FragmentDataHolder
import app.resource.Resource
import com.netflix.games.discovery.models.GameTrackingInfo
import app.model3.UIEntity

/**
 * Being sealed, every implementation is one of the nested classes below, so a when over them needs
 * no else branch.
 */
sealed interface ServerElementEntityData : FragmentDataHolder {
    class AppIconEntityData(
        override val data: UIEntity,
        val sectionMetadata: Resource,
        val rank: Int,
    ) : ServerElementEntityData {
        /**
         * Computed once, on first read, then cached; it is null when the treatment, its entity or
         * onGame is missing, so an entity without game data yields no tracking record.
         */
        val trackingInfo: TrackingInfo? by lazy { createTrackingInfo(this) }

        private fun createTrackingInfo(entity: AppIconEntityData): TrackingInfo? {
            val entityTreatment = entity.data.appIconEntityTreatment
            val onGame = entityTreatment?.entity?.onGame ?: return null
            val entityId = onGame.gameId
            val componentId = onGame.unifiedEntityId
            // A missing requestId becomes an empty string, so sectionId is never null here.
            val sectionId = entity.sectionMetadata.requestId ?: ""
            val rank = entity.rank
            val indexInSection = entity.sectionMetadata.row
            val totalCountInSection = entity.sectionMetadata.trackingId
            // A missing artwork level only makes url null; it does not suppress the tracking
            // record.
            val url = entity.data.appIconEntityTreatment?.artwork?.icon?.basicImage?.primary
            return GameTrackingInfo(
                entityId,
                componentId,
                sectionId,
                rank,
                indexInSection,
                totalCountInSection,
                url,
            )
        }

        /**
         * Only data, sectionMetadata and rank are compared; trackingInfo is derived from them. The
         * is-check keeps this type from ever equalling a box art holder with identical fields.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AppIconEntityData) return false

            if (data != other.data) return false
            if (sectionMetadata != other.sectionMetadata) return false
            if (rank != other.rank) return false

            return true
        }

        /**
         * Uses the same three fields as equals with the usual 31 multiplier, so equal holders hash
         * alike; e.g. data hash 2, section hash 5 and rank 3 give 31*(31*2+5)+3 = 2080.
         */
        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + sectionMetadata.hashCode()
            result = 31 * result + rank.hashCode()
            return result
        }

        /**
         * trackingInfo is not printed, so logging a holder never forces the lazy computation.
         */
        override fun toString(): String {
            return "AppIconEntityData(data=$data, sectionMetadata=$sectionMetadata, rank=$rank)"
        }
    }

    class BoxArtEntityData(
        override val data: UIEntity,
        val sectionMetadata: Resource,
        val rank: Int,
    ) : ServerElementEntityData {
        /**
         * Same caching as the app icon holder, but the chain runs through the box shot treatment's
         * movieOrShowEntity to its video summary; a null at any step gives null.
         */
        val trackingInfo: TrackingInfo? by lazy { createTrackingInfo(this) }

        private fun createTrackingInfo(entity: BoxArtEntityData): TrackingInfo? {
            val entityTreatment = entity.data.boxShotEntityTreatment
            val videoSummaryData =
                entityTreatment?.entity?.movieOrShowEntity?.videoSummaryData ?: return null
            val entityId = videoSummaryData.videoId
            val componentId = videoSummaryData.unifiedEntityId
            val sectionId = entity.sectionMetadata.requestId ?: ""
            val rank = entity.rank
            val indexInSection = entity.sectionMetadata.row
            val totalCountInSection = entity.sectionMetadata.trackingId
            val url = entity.data.boxShotEntityTreatment?.artwork?.verticalArtwork?.basicImage?.primary

            return GameTrackingInfo(
                entityId,
                componentId,
                sectionId,
                rank,
                indexInSection,
                totalCountInSection,
                url,
            )
        }

        /**
         * Same three-field comparison as the app icon holder; holders of different types never
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BoxArtEntityData) return false

            if (data != other.data) return false
            if (sectionMetadata != other.sectionMetadata) return false
            if (rank != other.rank) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + sectionMetadata.hashCode()
            result = 31 * result + rank.hashCode()
            return result
        }

        override fun toString(): String {
            return "BoxArtEntityData(data=$data, sectionMetadata=$sectionMetadata, rank=$rank)"
        }
    }

    /**
     * Tracking info is built as for BoxArtEntityData, but from the standard box shot treatment.
     */
    class StandardBoxArtEntityData(
        override val data: UIEntity,
        val sectionMetadata: Resource,
        val rank: Int,
    ) : ServerElementEntityData {
        val trackingInfo: TrackingInfo? by lazy { createTrackingInfo(this) }

        /**
         * Unlike BoxArtEntityData, this goes through unifiedEntity and reads the URL from
         * contextualArtwork.
         */
        private fun createTrackingInfo(entity: StandardBoxArtEntityData): TrackingInfo? {
            val entityTreatment = entity.data.standardBoxshotEntityTreatment
            val videoSummaryData =
                entityTreatment?.unifiedEntity?.movieOrShowEntity?.videoSummaryData ?: return null
            val entityId = videoSummaryData.videoId
            val componentId = videoSummaryData.unifiedEntityId
            val sectionId = entity.sectionMetadata.requestId ?: ""
            val rank = entity.rank
            val indexInSection = entity.sectionMetadata.row
            val totalCountInSection = entity.sectionMetadata.trackingId
            val url = entity.data.standardBoxshotEntityTreatment?.contextualArtwork?.verticalArtwork?.basicImage?.primary

            return GameTrackingInfo(
                entityId,
                componentId,
                sectionId,
                rank,
                indexInSection,
                totalCountInSection,
                url,
            )
        }

        /**
         * A StandardBoxArtEntityData and a BoxArtEntityData with identical fields still differ.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StandardBoxArtEntityData) return false

            if (data != other.data) return false
            if (sectionMetadata != other.sectionMetadata) return false
            if (rank != other.rank) return false

            return true
        }

        override fun hashCode(): Int {
            var result = data.hashCode()
            result = 31 * result + sectionMetadata.hashCode()
            result = 31 * result + rank.hashCode()
            return result
        }

        override fun toString(): String {
            return "StandardBoxArtEntityData(data=$data, sectionMetadata=$sectionMetadata, rank=$rank)"
        }
    }
}
