package app.security

/**
 * Holds the app's encrypted preferences, set by the user agent once the device identity is
 * known. [decode] hands a (blanked) literal back unchanged.
 */
class StringResources private constructor() {
    var preferences: EncryptedPreferences? = null

    companion object {
        @JvmStatic
        val instance: StringResources = StringResources()

        @JvmStatic
        fun decode(value: String): String = value
    }
}
