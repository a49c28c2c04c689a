/*
 * Reads the name and enabled flag from SdkEchoManager's shared state.
 */
package social

class SocialConfig internal constructor() {

    fun getName(): String {
        return SdkEchoManager.name
    }

    fun isEnabled(): Boolean {
        return SdkEchoManager.enabled
    }
}
