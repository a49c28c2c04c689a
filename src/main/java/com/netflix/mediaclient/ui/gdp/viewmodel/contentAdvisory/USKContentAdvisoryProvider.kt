/*
 * Maps a USK rating level to one of five drawables and provides no advisory icons. The level is
 * compared with keys that initUskStrings decodes through
 * NZCountryContentAdvisoryProvider.decodeString when the class initializes, so the lookup depends
 * on that shared decoder.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

class USKContentAdvisoryProvider : CountryContentAdvisoryProvider {
    val board: AdvisoryBoard = AdvisoryBoard.USK

    override fun getAdvisoryIconResource(context: Context, id: String): Int? {
        return null
    }

    /**
     * Keys on ratingDetails.ratingLevel, as the PEGI provider does. The context and small are
     * ignored, so both icon sizes use the same drawable.
     */
    override fun getRatingIconResource(context: Context, ratingDetails: RatingDetails, small: Boolean): Int? {
        val iconRes: Int
        val ratingLevel = ratingDetails.ratingLevel
        // The first equal key wins; unknown levels fall through to -1.
        iconRes = when (ratingLevel) {
            rating0Id -> R.drawable.ic_usk_0
            rating6Id -> R.drawable.ic_usk_6
            rating12Id -> R.drawable.ic_usk_12
            rating16Id -> R.drawable.ic_usk_16
            rating18Id -> R.drawable.ic_usk_18
            else -> -1
        }
        // The -1 sentinel becomes null; a matched id is boxed and returned.
        if (iconRes > 0) {
            return Integer.valueOf(iconRes)
        }
        return null
    }

    companion object {
        /**
         * These keys are lateinit, so reading one before initUskStrings assigns it throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var rating18Id: String
        private lateinit var ratingDetailsParamName: String
        private lateinit var rating6Id: String
        private lateinit var contextParamName: String
        private lateinit var rating0Id: String
        private lateinit var rating16Id: String
        private lateinit var rating12Id: String
        private lateinit var idParamName: String

        /**
         * Runs on class initialization, so the keys are set before any instance can call
         * getRatingIconResource.
         */
        init {
            initUskStrings(false)
        }

        // Initializes the decoded string constants.
        @JvmStatic
        fun initUskStrings(reinit: Boolean) {
            if (reinit) {
                initUskStrings(false)
            }
            rating18Id = NZCountryContentAdvisoryProvider.decodeString("")
            ratingDetailsParamName = NZCountryContentAdvisoryProvider.decodeString("")
            rating6Id = NZCountryContentAdvisoryProvider.decodeString("")
            contextParamName = NZCountryContentAdvisoryProvider.decodeString("")
            rating0Id = NZCountryContentAdvisoryProvider.decodeString("")
            rating16Id = NZCountryContentAdvisoryProvider.decodeString("")
            rating12Id = NZCountryContentAdvisoryProvider.decodeString("")
            idParamName = NZCountryContentAdvisoryProvider.decodeString("")
        }
    }
}
