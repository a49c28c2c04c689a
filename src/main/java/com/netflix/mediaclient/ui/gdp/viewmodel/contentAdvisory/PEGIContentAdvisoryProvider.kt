/*
 * Maps PEGI descriptor ids to descriptor drawables and PEGI rating levels to rating drawables,
 * returning null when nothing matches. Both lookups compare against companion strings that
 * initPegiStrings fills when the class initializes. It fills them through
 * NZCountryContentAdvisoryProvider.decodeString, so this class depends on that shared decoder and
 * its cached key table.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

class PEGIContentAdvisoryProvider : CountryContentAdvisoryProvider {
    val board: AdvisoryBoard = AdvisoryBoard.PEGI

    /**
     * Compares id with seven decoded descriptor ids and ignores the context. The first equal
     * branch wins, and any other id becomes -1 and then null.
     */
    override fun getAdvisoryIconResource(context: Context, id: String): Int? {
        val iconRes: Int
        iconRes =
            when (id) {
                gamblingId -> R.drawable.ic_pegi_gambling
                drugsId -> R.drawable.ic_pegi_drugs
                sexId -> R.drawable.ic_pegi_sex
                languageId -> R.drawable.ic_pegi_language
                fearId -> R.drawable.ic_pegi_fear
                violenceId -> R.drawable.ic_pegi_violence
                discriminationId -> R.drawable.ic_pegi_discrimination
                else -> -1
            }
        // Turns the -1 sentinel into null and boxes any matched resource id.
        if (iconRes > 0) {
            return Integer.valueOf(iconRes)
        }
        return null
    }

    /**
     * Unlike the NZ provider, this one keys on ratingDetails.ratingLevel rather than ratingId. It
     * ignores small, so one drawable serves both sizes.
     */
    override fun getRatingIconResource(context: Context, ratingDetails: RatingDetails, small: Boolean): Int? {
        val iconRes: Int
        val ratingLevel = ratingDetails.ratingLevel
        iconRes =
            when (ratingLevel) {
                rating3Id -> R.drawable.ic_pegi_3
                rating7Id -> R.drawable.ic_pegi_7
                rating12Id -> R.drawable.ic_pegi_12
                rating16Id -> R.drawable.ic_pegi_16
                rating18Id -> R.drawable.ic_pegi_18
                else -> -1
            }
        if (iconRes > 0) {
            return Integer.valueOf(iconRes)
        }
        return null
    }

    companion object {
        /**
         * Lookup keys for both methods. Because they are lateinit, initPegiStrings must assign
         * them before either method runs.
         */
        private lateinit var ratingDetailsParamName: String
        private lateinit var rating12Id: String
        private lateinit var languageId: String
        private lateinit var rating18Id: String
        private lateinit var gamblingId: String
        private lateinit var rating7Id: String
        private lateinit var violenceId: String
        private lateinit var drugsId: String
        private lateinit var rating3Id: String
        private lateinit var rating16Id: String
        private lateinit var fearId: String
        private lateinit var sexId: String
        private lateinit var idParamName: String
        private lateinit var contextParamName: String
        private lateinit var discriminationId: String

        /**
         * Assigns the keys as soon as the class initializes, before any instance can call the
         * lookups.
         */
        init {
            initPegiStrings(false)
        }

        // Initializes the decoded string constants.
        @JvmStatic
        fun initPegiStrings(reinit: Boolean) {
            if (reinit) {
                initPegiStrings(false)
            }
            // The first call into NZCountryContentAdvisoryProvider also initializes that class,
            // which runs initNzStrings and builds the shared key table.
            ratingDetailsParamName = NZCountryContentAdvisoryProvider.decodeString("")
            rating12Id = NZCountryContentAdvisoryProvider.decodeString("")
            languageId = NZCountryContentAdvisoryProvider.decodeString("")
            rating18Id = NZCountryContentAdvisoryProvider.decodeString("")
            gamblingId = NZCountryContentAdvisoryProvider.decodeString("")
            rating7Id = NZCountryContentAdvisoryProvider.decodeString("")
            violenceId = NZCountryContentAdvisoryProvider.decodeString("")
            drugsId = NZCountryContentAdvisoryProvider.decodeString("")
            rating3Id = NZCountryContentAdvisoryProvider.decodeString("")
            rating16Id = NZCountryContentAdvisoryProvider.decodeString("")
            fearId = NZCountryContentAdvisoryProvider.decodeString("")
            sexId = NZCountryContentAdvisoryProvider.decodeString("")
            idParamName = NZCountryContentAdvisoryProvider.decodeString("")
            contextParamName = NZCountryContentAdvisoryProvider.decodeString("")
            discriminationId = NZCountryContentAdvisoryProvider.decodeString("")
        }
    }
}
