/*
 * Maps each social event type to the relationship category it affects. Several types collapse into
 * one category; for example, BLOCKED, UNBLOCKED and INVITE_ACCEPTED all give FRIENDSHIP.
 */
package social

import social.db.SocialRelationship

fun SocialEventType.toTopicCategory(): SocialRelationship {
    // The when has no else branch, so adding a SocialEventType entry stops compilation until that
    // entry is mapped here.
    return when (this) {
        SocialEventType.PRESENCE -> SocialRelationship.PRESENCE
        SocialEventType.FRIENDSHIP_CREATED -> SocialRelationship.FRIENDSHIP
        SocialEventType.INVITE_RECEIVED -> SocialRelationship.INVITE_RECEIVED
        SocialEventType.INVITE_ACCEPTED -> SocialRelationship.FRIENDSHIP
        SocialEventType.INVITE_WITHDRAWN -> SocialRelationship.INVITE_WITHDRAWN
        SocialEventType.FRIENDSHIP_REMOVED -> SocialRelationship.FRIENDSHIP
        SocialEventType.BLOCKED -> SocialRelationship.FRIENDSHIP
        SocialEventType.UNBLOCKED -> SocialRelationship.FRIENDSHIP
    }
}
