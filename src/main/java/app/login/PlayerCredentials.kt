/*
 * Holds the three values a successful profile switch yields: the profile id, the access token and
 * the player id. They form an immutable value with field-by-field equality and hashing. Its text
 * form is built from label strings that the companion computes through
 * ProfileResult2.decryptString when the class is initialized, so toString relies on that step
 * having run.
 */
package app.login

class PlayerCredentials(
    val gamerProfileId: String,
    val accessToken: String,
    val playerId: String,
) {
    companion object {
        private lateinit var toStringSeparator: String;
        private lateinit var accessTokenMessage: String;
        private lateinit var playerIdMessage: String;
        private lateinit var gamerProfileIdMessage: String;
        private lateinit var playerIdSeparator: String;
        private lateinit var toStringPrefix: String;
        /**
         * Runs once at class initialization, so every label is set before any toString can read
         * it; reading a lateinit label before then would throw.
         */
        init {
            initStrings(false)
        }
        @JvmStatic
        fun initStrings(initialization: Boolean) {
            if(initialization) initStrings(false)
            toStringSeparator = ProfileResult2.decryptString("")
            accessTokenMessage = ProfileResult2.decryptString("")
            toStringPrefix = ProfileResult2.decryptString("")
            playerIdSeparator = ProfileResult2.decryptString("")
            playerIdMessage = ProfileResult2.decryptString("")
            gamerProfileIdMessage = ProfileResult2.decryptString("")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerCredentials) return false

        if (gamerProfileId != other.gamerProfileId) return false
        if (accessToken != other.accessToken) return false
        if (playerId != other.playerId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = gamerProfileId.hashCode()
        // Uses the 31-multiplier scheme in the same field order that equals compares, so equal
        // credentials always hash equally.
        result = 31 * result + accessToken.hashCode()
        result = 31 * result + playerId.hashCode()
        return result
    }

    override fun toString(): String {
        // Writes the three values in declaration order between the decoded labels and a closing
        // brace, so the access token appears in the output.
        return StringBuilder(toStringPrefix)
            .append(gamerProfileId)
            .append(toStringSeparator)
            .append(accessToken)
            .append(playerIdSeparator)
            .append(playerId)
            .append('}')
            .toString()
    }
}
