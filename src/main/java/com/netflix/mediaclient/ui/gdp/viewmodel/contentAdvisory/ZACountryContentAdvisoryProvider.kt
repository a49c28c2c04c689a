/*
 * Maps a South African rating level string to one of six drawable resources and offers no advisory
 * icons. The companion's fields hold the level strings the mapping compares against. The companion
 * init assigns them all through initStrings before any mapping runs.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

/*
 * South Africa - ZA
 */
class ZACountryContentAdvisoryProvider : CountryContentAdvisoryProvider {
    val board = AdvisoryBoard.ZA

    companion object {
        // parameter names
        lateinit var contextParamName: String
        lateinit var idParamName: String
        lateinit var ratingDetailsParamName: String

        // rating levels
        lateinit var ratingLevel18: String
        lateinit var ratingLevel16: String
        lateinit var ratingLevel13: String
        lateinit var ratingLevel1012Pg: String
        lateinit var ratingLevelA: String
        lateinit var ratingLevelPg: String

        /**
         * Runs when the companion is first loaded, so every lateinit field is assigned before
         * getRatingIconResource reads it.
         */
        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(debug: Boolean) {
            if (debug) {
                initStrings(false)
            }
            ratingLevel13 = NZCountryContentAdvisoryProvider.decodeString("")
            ratingLevel1012Pg = NZCountryContentAdvisoryProvider.decodeString("")
            ratingLevelA = NZCountryContentAdvisoryProvider.decodeString("")
            ratingLevelPg = NZCountryContentAdvisoryProvider.decodeString("")
            contextParamName = NZCountryContentAdvisoryProvider.decodeString("")
            ratingLevel18 = NZCountryContentAdvisoryProvider.decodeString("")
            idParamName = NZCountryContentAdvisoryProvider.decodeString("")
            ratingLevel16 = NZCountryContentAdvisoryProvider.decodeString("")
            ratingDetailsParamName = NZCountryContentAdvisoryProvider.decodeString("")
        }
    }

    /**
     * Compares the rating level against each field in order, and the first equal string picks the
     * drawable. An unknown level falls to -1, which takeIf turns into null. If two fields held
     * equal strings, the earlier branch would always win.
     */
    override fun getRatingIconResource(
        context: Context,
        ratingDetails: RatingDetails,
        small: Boolean
    ) = when (ratingDetails.ratingLevel) {
        ratingLevel18 -> R.drawable.za_ratings_18
        ratingLevel16 -> R.drawable.za_ratings_16
        ratingLevel13 -> R.drawable.za_ratings_13
        ratingLevel1012Pg -> R.drawable.za_ratings_1012pg
        ratingLevelA -> R.drawable.za_ratings_a
        ratingLevelPg -> R.drawable.za_ratings_pg
        else -> -1
    }.takeIf { it > 0 }

    /**
     * This board supplies no advisory icons, so every id yields null.
     */
    override fun getAdvisoryIconResource(context: Context, id: String): Int? = null
}
