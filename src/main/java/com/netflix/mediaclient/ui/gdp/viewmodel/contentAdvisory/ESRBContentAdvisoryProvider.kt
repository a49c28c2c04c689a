/*
 * Turns an ESRB rating level into one of five rating badge drawables for the content advisory
 * screen. The companion object fills its comparison strings through
 * NZCountryContentAdvisoryProvider.decodeString during class initialization. getRatingIconResource
 * then matches the incoming level against them.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

class ESRBContentAdvisoryProvider : CountryContentAdvisoryProvider {
    val board = AdvisoryBoard.ESRB

    /**
     * Returns null for every id, so this board shows no advisory icons.
     */
    override fun getAdvisoryIconResource(context: Context, id: String): Int? = null

    override fun getRatingIconResource(context: Context, ratingDetails: RatingDetails, small: Boolean): Int? {
        // Matching is by String equality, top to bottom, and the first hit wins; a level outside
        // these five falls to -1.
        val res = when (ratingDetails.ratingLevel) {
            ratingLevelAO -> R.drawable.esrb_rating_ao
            ratingLevelE -> R.drawable.esrb_rating_e
            ratingLevelE10 -> R.drawable.esrb_rating_e10
            ratingLevelM -> R.drawable.esrb_rating_m
            ratingLevelT -> R.drawable.esrb_rating_t
            else -> -1
        }
        // -1 can never be a real drawable id, so the positive check turns it into null and callers
        // show no badge; small does not affect the result.
        return if (res > 0) res else null
    }

    companion object {
        private lateinit var ratingLevelAO: String
        private lateinit var ratingLevelE: String
        private lateinit var ratingLevelE10: String
        private lateinit var ratingLevelM: String
        private lateinit var ratingLevelT: String
        private lateinit var idName: String
        private lateinit var ratingDetailsName: String
        private lateinit var contextName: String
        /**
         * Fills every lateinit field before any instance method can read one, because the
         * companion is initialized when the class is first used.
         */
        init {
            initRatingLevels(false)
        }

        // Decodes the strings used by this provider; passing true runs the decoding once more first.
        @JvmStatic
        fun initRatingLevels(init: Boolean) {
            if (init) {
                initRatingLevels(false)
            }
            ratingLevelAO = NZCountryContentAdvisoryProvider.decodeString("")
            ratingLevelE = NZCountryContentAdvisoryProvider.decodeString("")
            ratingLevelE10 = NZCountryContentAdvisoryProvider.decodeString("")
            ratingLevelM = NZCountryContentAdvisoryProvider.decodeString("")
            ratingLevelT = NZCountryContentAdvisoryProvider.decodeString("")
            idName = NZCountryContentAdvisoryProvider.decodeString("")
            contextName = NZCountryContentAdvisoryProvider.decodeString("")
            ratingDetailsName = NZCountryContentAdvisoryProvider.decodeString("")
        }
    }
}
