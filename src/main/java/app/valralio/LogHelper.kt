package app.valralio

/**
 * None of these three helpers uses the tag.
 */
fun Logger.logMessage(tag: String, message: String) {
  // Only wraps the message lazily; nothing is written.
  val block = { message }

}
fun Logger.logTaggedMessage(tag: String, message: String) {
  // Only wraps the message lazily; nothing is written.
  val block = { message }

}
fun Logger.logWarningMessage(tag: String, message: String) {
  // Only wraps the message lazily; nothing is written.
  val block = { message }

}
