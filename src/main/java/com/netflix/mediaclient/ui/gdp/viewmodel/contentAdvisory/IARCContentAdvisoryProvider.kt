/*
 * Chooses one of five IARC rating drawables for a title's rating level, following the
 * CountryContentAdvisoryProvider contract. Comparison strings live in the companion object, filled
 * by NZCountryContentAdvisoryProvider.decodeString during initialization. getRatingIconResource
 * checks each incoming level against them.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

class IARCContentAdvisoryProvider : CountryContentAdvisoryProvider {
    val board = AdvisoryBoard.IARC

    /**
     * Null for every id: this board has no per-advisory icon.
     */
    override fun getAdvisoryIconResource(context: Context, id: String): Int? = null

    override fun getRatingIconResource(context: Context, ratingDetails: RatingDetails, small: Boolean): Int? {
        // String equality decides each branch, and the earliest match wins; a level equal to none
        // of the five falls through to -1.
        val res = when (ratingDetails.ratingLevel) {
            ratingLevel3 -> R.drawable.iarc_rating_3
            ratingLevel7 -> R.drawable.iarc_rating_7
            ratingLevel12 -> R.drawable.iarc_rating_12
            ratingLevel16 -> R.drawable.iarc_rating_16
            ratingLevel18 -> R.drawable.iarc_rating_18
            else -> -1
        }
        // Real drawable ids are positive, so the check maps the -1 fallback to null; the small
        // flag leaves the choice unchanged.
        return if (res > 0) res else null
    }

    companion object {
        private lateinit var ratingLevel12: String
        private lateinit var contextName: String
        private lateinit var ratingDetailsName: String
        private lateinit var ratingLevel3: String
        private lateinit var idName: String
        private lateinit var ratingLevel7: String
        private lateinit var ratingLevel18: String
        private lateinit var ratingLevel16: String
        /**
         * Executes when the companion first initializes, before any member can read a lateinit
         * field; an earlier read would throw UninitializedPropertyAccessException.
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
            ratingLevel12 = NZCountryContentAdvisoryProvider.decodeString("")
            contextName = NZCountryContentAdvisoryProvider.decodeString("")
            ratingDetailsName = NZCountryContentAdvisoryProvider.decodeString("")
            ratingLevel3 = NZCountryContentAdvisoryProvider.decodeString("")
            idName = NZCountryContentAdvisoryProvider.decodeString("")
            ratingLevel7 = NZCountryContentAdvisoryProvider.decodeString("")
            ratingLevel18 = NZCountryContentAdvisoryProvider.decodeString("")
            ratingLevel16 = NZCountryContentAdvisoryProvider.decodeString("")
        }
    }
}
