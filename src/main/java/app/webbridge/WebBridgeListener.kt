package app.webbridge

/**
 * Callbacks that report whether the bridge content loaded or failed.
 */
interface WebBridgeListener {
  fun onLoaded()

  fun onError()
}
