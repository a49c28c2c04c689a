package app.graphql.schema

/** A friendship's status: the status enum SocialUtils.resolvePresenceState switches on. */
typealias FriendshipStatus = GameStatus
