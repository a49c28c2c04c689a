/*
 * Resolves a GRAC rating level to one of five rating drawables through the
 * CountryContentAdvisoryProvider interface. Its companion object stores the decoded comparison
 * strings when the class is first used, and getRatingIconResource reads them on each call.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

class GRACContentAdvisoryProvider : CountryContentAdvisoryProvider {
    val board = AdvisoryBoard.GRAC

    /**
     * No advisory icons exist for this board, so the id is ignored and null comes back.
     */
    override fun getAdvisoryIconResource(context: Context, id: String): Int? = null

    override fun getRatingIconResource(context: Context, ratingDetails: RatingDetails, small: Boolean): Int? {
        // Each branch tests ratingLevel for equality with a decoded string; for example, a level
        // equal to ratingLevel15 yields grac_rating_15, and an unmatched level yields -1.
        val res = when (ratingDetails.ratingLevel) {
            ratingLevelAll -> R.drawable.grac_rating_all
            ratingLevel12 -> R.drawable.grac_rating_12
            ratingLevel15 -> R.drawable.grac_rating_15
            ratingLevel18 -> R.drawable.grac_rating_18
            ratingLevel19 -> R.drawable.grac_rating_19
            else -> -1
        }
        // Only a positive resource id is returned; the -1 sentinel becomes null, and the small
        // argument is not consulted.
        return if (res > 0) res else null
    }

    companion object {
        private lateinit var ratingLevel12: String
        private lateinit var ratingLevel15: String
        private lateinit var ratingLevel18: String
        private lateinit var ratingLevel19: String
        private lateinit var ratingLevelAll: String
        private lateinit var contextName: String
        private lateinit var idName: String
        private lateinit var ratingDetailsName: String
        /**
         * Sets all lateinit fields as the companion initializes, so the when above never reads an
         * unset field.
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
            ratingLevel18 = NZCountryContentAdvisoryProvider.decodeString("")
            ratingLevel12 = NZCountryContentAdvisoryProvider.decodeString("")
            ratingLevel15 = NZCountryContentAdvisoryProvider.decodeString("")
            ratingLevel19 = NZCountryContentAdvisoryProvider.decodeString("")
            ratingLevelAll = NZCountryContentAdvisoryProvider.decodeString("")
            contextName = NZCountryContentAdvisoryProvider.decodeString("")
            ratingDetailsName = NZCountryContentAdvisoryProvider.decodeString("")
            idName = NZCountryContentAdvisoryProvider.decodeString("")
        }
    }
}
