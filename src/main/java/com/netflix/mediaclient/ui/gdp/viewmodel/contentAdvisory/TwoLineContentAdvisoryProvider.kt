/*
 * Provides no icons at all: both lookups return null for every input. Its companion still decodes
 * three strings through NZCountryContentAdvisoryProvider.decodeString when the class initializes,
 * which also initializes that class and its key table.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context

class TwoLineContentAdvisoryProvider : CountryContentAdvisoryProvider {
    override fun getAdvisoryIconResource(context: Context, id: String): Int? {
        return null
    }

    /**
     * Returns null whatever the rating details or small flag, so no rating icon is ever supplied.
     */
    override fun getRatingIconResource(context: Context, ratingDetails: RatingDetails, small: Boolean): Int? {
        return null
    }

    companion object {
        private lateinit var ratingDetailsParamName: String
        private lateinit var idParamName: String
        private lateinit var contextParamName: String

        init {
            initTwoLineStrings(false)
        }

        // Initializes the decoded string constants.
        @JvmStatic
        fun initTwoLineStrings(reinit: Boolean) {
            if (reinit) {
                initTwoLineStrings(false)
            }
            ratingDetailsParamName = NZCountryContentAdvisoryProvider.decodeString("")
            idParamName = NZCountryContentAdvisoryProvider.decodeString("")
            contextParamName = NZCountryContentAdvisoryProvider.decodeString("")
        }
    }
}
