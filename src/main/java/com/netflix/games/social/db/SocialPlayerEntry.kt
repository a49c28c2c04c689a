/*
 * Holds one player's stored social-graph record and builds updated copies of it from server data.
 * The companion factory merges a server entry with the stored entry, if there is one, and returns
 * a new immutable value. The notification state always comes from the caller, never from the
 * server entry.
 */
package com.netflix.games.social.db

import com.netflix.games.social.PresenceStatus
import presence.SocialPlayerServerEntry
import social.db.NotificationState
import social.db.SocialEvidence
import social.db.SocialRelationship

/**
 * A complete representation of a User's Social graph representation within the database.
 */
data class SocialPlayerEntry(
    val profileGuid: String,
    val ucid: String,
    val handle: String?,
    val avatarUrl: String?,
    val relationship: SocialRelationship,
    val notificationState: NotificationState,
    val presence: PresenceStatus,
    val presenceLatestTimestamp: Long?,
    val presenceAppTitle: String?,
    val presenceAppId: Int?,
    val socialEvidences: List<SocialEvidence>
) {

    companion object {
        /**
         * Builds an entry from server data; an existing entry keeps its profileGuid and ucid.
         */
        fun fromServerEntry(
            serverEntry: SocialPlayerServerEntry,
            currentDbEntry: SocialPlayerEntry?,
            newNotificationState: NotificationState
        ): SocialPlayerEntry {
            // The path depends only on whether a stored entry exists. On update, the server's
            // profileGuid and ucid are never read, even if they differ from the stored ones.
            return if (currentDbEntry != null) {
                val evidences = serverEntry.socialEvidences
                // copy leaves currentDbEntry untouched. Nullable fields such as handle and
                // presenceAppId take the server value even when it is null, so the evidence list
                // is the only field that can fall back to stored data.
                currentDbEntry.copy(
                    handle = serverEntry.handle,
                    avatarUrl = serverEntry.avatarUrl,
                    relationship = serverEntry.socialRelationship,
                    notificationState = newNotificationState,
                    presence = serverEntry.presence,
                    presenceLatestTimestamp = serverEntry.presenceLatestTimestamp,
                    presenceAppTitle = serverEntry.presenceAppTitle,
                    presenceAppId = serverEntry.presenceAppId,
                    // An empty server list keeps the stored evidences.
                    socialEvidences = if (evidences.isEmpty()) {
                        // For example, stored [A, B] with server [] stays [A, B], so this path can
                        // never clear stored evidences.
                        currentDbEntry.socialEvidences
                    } else {
                        // A non-empty list replaces the stored one wholesale without merging:
                        // stored [A, B] with server [C] gives [C].
                        evidences
                    }
                )
            } else {
                // With no stored entry, every field comes from the server, and an empty evidence
                // list is stored as is.
                SocialPlayerEntry(
                    profileGuid = serverEntry.profileGuid,
                    ucid = serverEntry.ucid,
                    handle = serverEntry.handle,
                    avatarUrl = serverEntry.avatarUrl,
                    relationship = serverEntry.socialRelationship,
                    notificationState = newNotificationState,
                    presence = serverEntry.presence,
                    presenceLatestTimestamp = serverEntry.presenceLatestTimestamp,
                    presenceAppTitle = serverEntry.presenceAppTitle,
                    presenceAppId = serverEntry.presenceAppId,
                    socialEvidences = serverEntry.socialEvidences
                )
            }
        }
    }
}
