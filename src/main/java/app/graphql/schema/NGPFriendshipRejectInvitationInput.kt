package app.graphql.schema

/**
 * senderId is required and non-null; this class does no format or emptiness check.
 */
public data class NGPFriendshipRejectInvitationInput(
  public val senderId: String,
)
