/*
 * Picks one of five Spanish age-rating drawables for a title's rating level, under the
 * CountryContentAdvisoryProvider contract. The companion object fills its comparison strings from
 * NZCountryContentAdvisoryProvider.decodeString when the class is first used, so
 * getRatingIconResource compares ratingDetails.ratingLevel against values that are already set.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

class ESCountryContentAdvisoryProvider : CountryContentAdvisoryProvider {
    val board = AdvisoryBoard.ES

    /**
     * Always null: this provider offers no per-advisory icons, whatever id is passed.
     */
    override fun getAdvisoryIconResource(context: Context, id: String): Int? = null

    override fun getRatingIconResource(context: Context, ratingDetails: RatingDetails, small: Boolean): Int? {
        // A when on a String compares with equals and takes the first branch that matches, so
        // branch order decides the result if two decoded levels were ever equal.
        val res = when (ratingDetails.ratingLevel) {
            ratingLevel0 -> R.drawable.ca_es_ratings_0
            ratingLevel7 -> R.drawable.ca_es_ratings_7
            ratingLevel12 -> R.drawable.ca_es_ratings_12
            ratingLevel16 -> R.drawable.ca_es_ratings_16
            ratingLevel18 -> R.drawable.ca_es_ratings_18
            else -> -1
        }
        // Android drawable ids are positive, so only the -1 fallback for an unmatched level
        // becomes null; the small flag plays no part in the choice.
        return if (res > 0) res else null
    }

    companion object {
        private lateinit var idName: String
        private lateinit var ratingDetailsName: String
        private lateinit var contextName: String
        private lateinit var ratingLevel0: String
        private lateinit var ratingLevel7: String
        private lateinit var ratingLevel12: String
        private lateinit var ratingLevel16: String
        private lateinit var ratingLevel18: String
        /**
         * Runs once when the companion is first initialized; reading any of these lateinit fields
         * before it finishes throws UninitializedPropertyAccessException.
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
            ratingLevel0 = NZCountryContentAdvisoryProvider.decodeString("")
            ratingLevel7 = NZCountryContentAdvisoryProvider.decodeString("")
            ratingLevel12 = NZCountryContentAdvisoryProvider.decodeString("")
            ratingLevel16 = NZCountryContentAdvisoryProvider.decodeString("")
            ratingLevel18 = NZCountryContentAdvisoryProvider.decodeString("")
            idName = NZCountryContentAdvisoryProvider.decodeString("")
            ratingDetailsName = NZCountryContentAdvisoryProvider.decodeString("")
            contextName = NZCountryContentAdvisoryProvider.decodeString("")
        }
    }
}
