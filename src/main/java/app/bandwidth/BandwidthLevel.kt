package app.bandwidth

/**
 * The bandwidth cap RequestAgent applies to every response body, chosen by the number stored in
 * the preferences. Only the uncapped level (0, the default) is known; any other number falls back
 * to it.
 */
enum class BandwidthLevel(val value: Int, val bitRate: Long) {
    UNLIMITED(0, -1L);

    companion object {
        @JvmStatic
        fun forValue(value: Int): BandwidthLevel = entries.firstOrNull { it.value == value } ?: UNLIMITED
    }
}
