/*
 * Maps a rating value under the Brazil board to one of twelve badge drawables, and gives no
 * advisory icons. The value is upper-cased with Locale.US before matching, so the lookup does not
 * depend on the device locale's case rules. The upper-cased value is then compared against
 * companion string fields, which initStrings fills when the companion first loads. A value that
 * matches no branch becomes null instead of a resource id.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context

import com.netflix.nfgsdk.R

import java.util.Locale

class BRCountryContentAdvisoryProvider : CountryContentAdvisoryProvider {

    val board = AdvisoryBoard.BRAZIL

    override fun getRatingIconResource(context: Context, ratingDetails: RatingDetails, small: Boolean): Int? {
        // Unlike the ratingLevel-keyed providers, this one reads ratingValue. A null value makes
        // the safe call yield null, which equals no branch, so it falls to -1 and takeIf turns
        // that into null. Locale.US fixes the case mapping on every device: for example, a
        // lowercase i always upper-cases to I.
        return when (ratingDetails.ratingValue?.uppercase(Locale.US)) {
            "" -> R.drawable.ca_br_ratings_l
            RATING_10 -> R.drawable.ca_br_ratings_10
            RATING_12 -> R.drawable.ca_br_ratings_12
            RATING_14 -> R.drawable.ca_br_ratings_14
            RATING_16 -> R.drawable.ca_br_ratings_16
            RATING_18 -> R.drawable.ca_br_ratings_18
            RATING_AL -> R.drawable.ca_br_ratings_al
            RATING_A_10 -> R.drawable.ca_br_ratings_a10
            RATING_A_12 -> R.drawable.ca_br_ratings_a12
            RATING_A_14 -> R.drawable.ca_br_ratings_a14
            RATING_A_16 -> R.drawable.ca_br_ratings_a16
            RATING_A_18 -> R.drawable.ca_br_ratings_a18
            else -> -1
        }.takeIf { it>0 }
    }

    /**
     * Returns null for every id, so this board shows no advisory icons.
     */
    override fun getAdvisoryIconResource(context: Context, id: String): Int? {
        return null
    }

    companion object {
        private lateinit var RATING_A_18: String
        private lateinit var RATING_10: String
        private lateinit var RATING_12: String
        private lateinit var RATING_14: String
        private lateinit var LOCALE_PARAM_NAME: String
        private lateinit var RATING_A_10: String
        private lateinit var RATING_A_12: String
        private lateinit var RATING_18: String
        private lateinit var RATING_AL: String
        private lateinit var CONTEXT_PARAM_NAME: String
        private lateinit var RATING_DETAILS_PARAM_NAME: String
        private lateinit var RATING_16: String
        private lateinit var RATING_A_14: String
        private lateinit var RATING_A_16: String
        private lateinit var ID_PARAM_NAME: String
        private lateinit var UPPERCASED_VALUE_NAME: String

        init {
            initStrings(false)
        }

        // Fills the string fields from their encoded forms.
        @JvmStatic
        fun initStrings(init: Boolean) {
            // With true, the false pass runs first and the assignments below then run again. Every
            // field is assigned from decodeString whichever flag is passed.
            if (init){
                initStrings(false)
            }
            RATING_A_12 = NZCountryContentAdvisoryProvider.decodeString("")
            RATING_10 = NZCountryContentAdvisoryProvider.decodeString("")
            RATING_A_16 = NZCountryContentAdvisoryProvider.decodeString("")
            RATING_12 = NZCountryContentAdvisoryProvider.decodeString("")
            RATING_A_10 = NZCountryContentAdvisoryProvider.decodeString("")
            RATING_A_14 = NZCountryContentAdvisoryProvider.decodeString("")
            RATING_DETAILS_PARAM_NAME = NZCountryContentAdvisoryProvider.decodeString("")
            UPPERCASED_VALUE_NAME = NZCountryContentAdvisoryProvider.decodeString("")
            CONTEXT_PARAM_NAME = NZCountryContentAdvisoryProvider.decodeString("")
            RATING_AL = NZCountryContentAdvisoryProvider.decodeString("")
            RATING_16 = NZCountryContentAdvisoryProvider.decodeString("")
            RATING_18 = NZCountryContentAdvisoryProvider.decodeString("")
            RATING_14 = NZCountryContentAdvisoryProvider.decodeString("")
            RATING_A_18 = NZCountryContentAdvisoryProvider.decodeString("")
            LOCALE_PARAM_NAME = NZCountryContentAdvisoryProvider.decodeString("")
            ID_PARAM_NAME = NZCountryContentAdvisoryProvider.decodeString("")
        }
    }
}
