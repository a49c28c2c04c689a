/*
 * Maps a title's rating level under the ACB board to the drawable for its rating badge, and gives
 * no advisory icons. Levels are matched against companion string fields. The companion initializer
 * fills those fields through initStrings when the class loads, so they are set before any lookup
 * reads them. A level that matches nothing yields null rather than a resource id.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context

import com.netflix.nfgsdk.R

class ACBContentAdvisoryProvider : CountryContentAdvisoryProvider {

    val board: AdvisoryBoard = AdvisoryBoard.ACB

    override fun getRatingIconResource(context: Context, ratingDetails: RatingDetails, small: Boolean): Int? {

        // Compares ratingLevel exactly against each constant, top to bottom. With no match, the
        // else value -1 fails the takeIf check, so the caller gets null.
        return when (ratingDetails.ratingLevel) {
            RATING_G -> R.drawable.ic_acb_g
            RATING_PG -> R.drawable.ic_acb_pg
            RATING_M -> R.drawable.ic_acb_m
            RATING_MA -> R.drawable.ic_acb_ma
            RATING_18 -> R.drawable.ic_acb_18
            else -> -1
        }.takeIf { it > 0 }
    }

    /**
     * This board has no advisory icons, so every id yields null.
     */
    override fun getAdvisoryIconResource(context: Context, id: String): Int? {
        return null
    }

    companion object {
        private lateinit var RATING_18: String
        private lateinit var RATING_MA: String
        private lateinit var RATING_M: String
        private lateinit var RATING_G: String
        private lateinit var RATING_PG: String
        private lateinit var CONTEXT_PARAM_NAME: String
        private lateinit var RATING_DETAILS_PARAM_NAME: String
        private lateinit var ID_PARAM_NAME: String

        init {
            initStrings(false)
        }

        // Fills the string fields from their encoded forms.
        @JvmStatic
        fun initStrings(init: Boolean) {
            // Passing true runs the false pass first, then repeats every assignment below. Either
            // way each field ends up set.
            if (init){
                initStrings(false)
            }
            RATING_18 = NZCountryContentAdvisoryProvider.decodeString("")
            RATING_DETAILS_PARAM_NAME = NZCountryContentAdvisoryProvider.decodeString("")
            RATING_G = NZCountryContentAdvisoryProvider.decodeString("")
            CONTEXT_PARAM_NAME = NZCountryContentAdvisoryProvider.decodeString("")
            RATING_M = NZCountryContentAdvisoryProvider.decodeString("")
            RATING_MA = NZCountryContentAdvisoryProvider.decodeString("")
            RATING_PG = NZCountryContentAdvisoryProvider.decodeString("")
            ID_PARAM_NAME = NZCountryContentAdvisoryProvider.decodeString("")
        }
    }
}
