package app.logging

/**
 * Decoder the logging classes pass their (blanked) literals through. The literals hold no encoded
 * text any more, so it hands back its input unchanged.
 */
object StringDecoder {
    @JvmStatic
    fun decryptString(value: String): String = value
}
