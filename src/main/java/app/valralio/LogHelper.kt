package app.valralio

/**
 * None of these three helpers uses the tag.
 */
fun EventLogger.logMessage(tag: String, message: String) {
  // Only wraps the message lazily; nothing is written.
  val block = { message }

}
fun EventLogger.logTaggedMessage(tag: String, message: String) {
  // Only wraps the message lazily; nothing is written.
  val block = { message }

}
fun EventLogger.logWarningMessage(tag: String, message: String) {
  // Only wraps the message lazily; nothing is written.
  val block = { message }

}
