/*
 * Reports the echo manager's category name and enabled flag to callers.
 */
package social

class SocialConfig internal constructor() {

    fun getName(): String {
        return SdkEchoManager.ECHO_CATEGORY
    }

    fun isEnabled(): Boolean {
        return SdkEchoManager.ENABLED
    }
}
