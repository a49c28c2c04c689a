package app.flowcache

/**
 * The decode step this package applies to its blanked string literals (and numbered values).
 * They carry no encoded text, so the input is returned unchanged.
 */
internal object StringCipher {
    @JvmStatic
    fun decode(value: String): String = value
}
