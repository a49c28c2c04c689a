package app.webbridge

/**
 * The views the social page opens on request (see [SocialViewArgs]). The page's own names for them are not known here, so
 * [id] sends the constant's name.
 */
enum class SocialViewTarget {
  FRIENDS_LIST,
  SOCIAL_ACTION_SHEET;

  val id: String
    get() = name
}
