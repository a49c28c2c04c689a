package app.login

/**
 * Decoder the sign-in classes pass their (blanked) literals through. The literals hold no encoded
 * text any more, so it hands back its input unchanged.
 */
object StringDecoder {
    @JvmStatic
    fun decode(value: String): String = value
}
