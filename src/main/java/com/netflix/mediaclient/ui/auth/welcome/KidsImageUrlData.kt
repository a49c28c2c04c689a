/*
 * Pairs an optional image URL with optional tracking info, and prints both, nulls included,
 * between two labels that the companion assigns on first load.
 */
package com.netflix.mediaclient.ui.auth.welcome

data class KidsImageUrlData(
    val imageUrl: String?,
    val trackingInfo: WelcomeBillboardTrackingInfo?
) {
    override fun toString(): String {
        return StringBuilder(toStringPrefix).append(imageUrl).append(toStringTrackingInfoLabel).append(trackingInfo)
            .append(')').toString()
    }

    companion object {
        private lateinit var toStringPrefix: String
        private lateinit var toStringTrackingInfoLabel: String

        init {
            // This runs when the companion loads, before any toString can read the lateinit
            // labels.
            initStrings(false)
        }

        // Decodes the class's strings; with repeat set, the decoding runs once more before this pass.
        @JvmStatic
        fun initStrings(repeat: Boolean) {
            if (repeat) {
                initStrings(false)
            }
            toStringPrefix = decryptString("")
            toStringTrackingInfoLabel = decryptString("")
        }
    }
}
