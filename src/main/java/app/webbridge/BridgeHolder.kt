/*
 * Lazily creates one shared WebBridge, stores it in WebBridge.instance and returns that same
 * object on later calls.
 */
package app.webbridge

object BridgeHolder {
  @JvmStatic
  @Synchronized
  fun getInstance(): WebBridge = WebBridge.instance
    ?: synchronized(this) {
      WebBridge.instance
        ?: WebBridge().also { WebBridge.instance = it }
    }
}
