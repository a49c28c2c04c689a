package app.webbridge

/** How SocialWebViewActivity enters and leaves, passed as a serializable intent extra. */
enum class TransitionAnimation {
  FADING,
  SLIDING_RIGHT,
}
