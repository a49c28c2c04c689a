package app.ngp

/**
 * Reports a missing user by id, with its response type name and an optional localized description,
 * all of which toString shows.
 */
public data class PublicUserNotFoundError(
  public val __typename: String,
  public val userId: String,
  public val localizedDescription: LocalizedDescription7?,
) {
  public override fun toString(): String =
      "OnNGPPublicUserNotFoundError(__typename=$__typename, userId=$userId, localizedDescription=$localizedDescription)"
}
