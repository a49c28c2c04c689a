/*
 * Pairs the optional profile selection from a sign-in with the status that describes the outcome.
 */
package app.login

import com.netflix.mediaclient.android.app.Status
import app.profiles.ProfileSelection

/**
 * Account result
 */
data class AccountResult(
    val accountData: ProfileSelection?,
    val status: Status
) {
    /**
     * Replaces the data-class default with a decoded prefix and separator, and closes with a
     * parenthesis.
     */
    override fun toString(): String = "$toStringPrefix$accountData$toStringSeparator$status)"

    companion object {
        private val toStringPrefix = StringDecoder.decode("")
        private val toStringSeparator = StringDecoder.decode("")
    }
}
