package app.platform3

/**
 * Where a live-events connection stands. PtI, decode and decodeString are the look-ups the callers
 * apply to blanked literals: each returns its input unchanged.
 */
enum class ConnectionStatus {
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    CLOSED,
    FAILED;

    companion object {
        @JvmStatic
        fun PtI(text: String): String = text

        @JvmStatic
        fun decode(text: String): String = text

        @JvmStatic
        fun decodeString(text: String): String = text
    }
}
