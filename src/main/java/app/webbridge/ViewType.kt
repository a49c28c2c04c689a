package app.webbridge

/** The screen SocialWebViewActivity is asked to show, passed as a serializable intent extra. */
enum class ViewType {
  FRIENDS_LIST,
  SETTINGS,
  PLAYER_ACTION_VIEW,
}
