package app.user

/**
 * Decoder the sign-in tasks pass their (blanked) literals through. The literals hold no encoded
 * text any more, so it hands back its input unchanged.
 */
object ConfigComponentsKt {
    @JvmStatic
    fun decodeString(value: String): String = value
}
