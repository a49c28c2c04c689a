/*
 * Maps a BBFC rating value to a drawable by comparing the value, uppercased with Locale.US,
 * against keys decoded in the companion. It provides no advisory icons. The keys come from
 * NZCountryContentAdvisoryProvider.decodeString through initUkStrings, which runs when the class
 * initializes.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R
import java.util.Locale

class UKCountryContentAdvisoryProvider : CountryContentAdvisoryProvider {
    val board: AdvisoryBoard = AdvisoryBoard.BBFC

    override fun getAdvisoryIconResource(context: Context, id: String): Int? {
        return null
    }

    /**
     * Keys on ratingValue rather than ratingId or ratingLevel. The small flag and the context are
     * ignored.
     */
    override fun getRatingIconResource(context: Context, ratingDetails: RatingDetails, small: Boolean): Int? {
        var iconRes: Int
        val ratingValue = ratingDetails.ratingValue
        // Locale.US keeps the uppercasing independent of the device locale; for example, a Turkish
        // default locale cannot change how an i is uppercased.
        val locale = Locale.US
        // A null ratingValue makes the subject null, which matches no branch and yields -1. The
        // literal branch is compared first, before the decoded keys.
        iconRes =
            when (ratingValue?.uppercase(locale)) {
                "" -> R.drawable.ca_gb_ratings_u
                rating18Id -> R.drawable.ca_gb_ratings_18
                rating15Id -> R.drawable.ca_gb_ratings_15
                rating12Id -> R.drawable.ca_gb_ratings_12
                ratingPgId -> R.drawable.ca_gb_ratings_pg
                else -> -1
            }
        // The -1 sentinel becomes null, and any matched resource id is boxed and returned.
        if (iconRes > 0) {
            return Integer.valueOf(iconRes)
        }
        return null
    }

    companion object {
        /**
         * Lookup keys and other decoded strings. Because they are lateinit, initUkStrings must
         * assign them before getRatingIconResource runs.
         */
        private lateinit var contextParamName: String
        private lateinit var rating15Id: String
        private lateinit var rating12Id: String
        private lateinit var rating18Id: String
        private lateinit var idParamName: String
        private lateinit var localeExpression: String
        private lateinit var upperCaseExpression: String
        private lateinit var ratingPgId: String
        private lateinit var ratingDetailsParamName: String

        init {
            initUkStrings(false)
        }

        // Initializes the decoded string constants.
        @JvmStatic
        fun initUkStrings(reinit: Boolean) {
            if (reinit) {
                initUkStrings(false)
            }
            contextParamName = NZCountryContentAdvisoryProvider.decodeString("")
            rating15Id = NZCountryContentAdvisoryProvider.decodeString("")
            rating12Id = NZCountryContentAdvisoryProvider.decodeString("")
            rating18Id = NZCountryContentAdvisoryProvider.decodeString("")
            idParamName = NZCountryContentAdvisoryProvider.decodeString("")
            localeExpression = NZCountryContentAdvisoryProvider.decodeString("")
            upperCaseExpression = NZCountryContentAdvisoryProvider.decodeString("")
            ratingPgId = NZCountryContentAdvisoryProvider.decodeString("")
            ratingDetailsParamName = NZCountryContentAdvisoryProvider.decodeString("")
        }
    }
}
