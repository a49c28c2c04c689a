/*
 * Maps Korean KMRB content-advisory ids and rating ids to drawable resource ids for display. Both
 * lookups run a when over strings returned by NZCountryContentAdvisoryProvider.decodeString. Each
 * advisory icon is reached from six alternative ids, and each rating icon from one. An unmatched
 * id falls to the -1 fallback, which the trailing takeIf turns into null, so callers get either a
 * drawable id or null.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

class KOCountryContentAdvisoryProvider : CountryContentAdvisoryProvider {

    val board: AdvisoryBoard = AdvisoryBoard.KMRB

    /**
     * Returns the drawable for an advisory id, or null when the id is not listed. The branch
     * conditions here are calls, not constants, so Kotlin evaluates them top to bottom and stops
     * at the first one equal to id. An id that matches nothing makes every decode call before
     * reaching else.
     */
    override fun getAdvisoryIconResource(context: Context, id: String): Int? {
        return when (id) {
            NZCountryContentAdvisoryProvider.decodeString(""),
            NZCountryContentAdvisoryProvider.decodeString(""),
            NZCountryContentAdvisoryProvider.decodeString(""),
            NZCountryContentAdvisoryProvider.decodeString(""),
            NZCountryContentAdvisoryProvider.decodeString(""),
            NZCountryContentAdvisoryProvider.decodeString("") -> R.drawable.ca_kmrb_advisory_violence
            NZCountryContentAdvisoryProvider.decodeString(""),
            NZCountryContentAdvisoryProvider.decodeString(""),
            NZCountryContentAdvisoryProvider.decodeString(""),
            NZCountryContentAdvisoryProvider.decodeString(""),
            NZCountryContentAdvisoryProvider.decodeString(""),
            NZCountryContentAdvisoryProvider.decodeString("") -> R.drawable.ca_kmrb_advisory_sex
            NZCountryContentAdvisoryProvider.decodeString(""),
            NZCountryContentAdvisoryProvider.decodeString(""),
            NZCountryContentAdvisoryProvider.decodeString(""),
            NZCountryContentAdvisoryProvider.decodeString(""),
            NZCountryContentAdvisoryProvider.decodeString(""),
            NZCountryContentAdvisoryProvider.decodeString("") -> R.drawable.ca_kmrb_advisory_language
            NZCountryContentAdvisoryProvider.decodeString(""),
            NZCountryContentAdvisoryProvider.decodeString(""),
            NZCountryContentAdvisoryProvider.decodeString(""),
            NZCountryContentAdvisoryProvider.decodeString(""),
            NZCountryContentAdvisoryProvider.decodeString(""),
            NZCountryContentAdvisoryProvider.decodeString("") -> R.drawable.ca_kmrb_advisory_theme
            NZCountryContentAdvisoryProvider.decodeString(""),
            NZCountryContentAdvisoryProvider.decodeString(""),
            NZCountryContentAdvisoryProvider.decodeString(""),
            NZCountryContentAdvisoryProvider.decodeString(""),
            NZCountryContentAdvisoryProvider.decodeString(""),
            NZCountryContentAdvisoryProvider.decodeString("") -> R.drawable.ca_kmrb_advisory_horror
            NZCountryContentAdvisoryProvider.decodeString(""),
            NZCountryContentAdvisoryProvider.decodeString(""),
            NZCountryContentAdvisoryProvider.decodeString(""),
            NZCountryContentAdvisoryProvider.decodeString(""),
            NZCountryContentAdvisoryProvider.decodeString(""),
            NZCountryContentAdvisoryProvider.decodeString("") -> R.drawable.ca_kmrb_advisory_drug
            // This is the last group of alternatives, so an id that gets past it reaches else. For
            // example, an unknown id gives -1, which fails the takeIf test and becomes null.
            NZCountryContentAdvisoryProvider.decodeString(""),
            NZCountryContentAdvisoryProvider.decodeString(""),
            NZCountryContentAdvisoryProvider.decodeString(""),
            NZCountryContentAdvisoryProvider.decodeString(""),
            NZCountryContentAdvisoryProvider.decodeString(""),
            NZCountryContentAdvisoryProvider.decodeString("") -> R.drawable.ca_kmrb_advisory_imitable_behavior
            else -> -1
        }.takeIf { it > 0 }
    }

    /**
     * Chooses the rating icon from ratingDetails.ratingId alone, using the same in-order matching,
     * -1 fallback and takeIf as the advisory lookup. For example, an id equal to the third decoded
     * value gives ca_kmrb_rating_15, and an id equal to none of them gives null.
     */
    override fun getRatingIconResource(
        context: Context,
        ratingDetails: RatingDetails,
        small: Boolean
    ): Int? {
        return when (ratingDetails.ratingId) {
            NZCountryContentAdvisoryProvider.decodeString("") -> R.drawable.ca_kmrb_rating_all
            NZCountryContentAdvisoryProvider.decodeString("") -> R.drawable.ca_kmrb_rating_12
            NZCountryContentAdvisoryProvider.decodeString("") -> R.drawable.ca_kmrb_rating_15
            NZCountryContentAdvisoryProvider.decodeString("") -> R.drawable.ca_kmrb_rating_18
            NZCountryContentAdvisoryProvider.decodeString("") -> R.drawable.ca_kmrb_rating_19
            else -> -1
        }.takeIf { it > 0 }
    }

    companion object {
        const val RATING_ID_ALL = ""
        const val RATING_ID_12 = ""
        const val RATING_ID_15 = ""
        const val RATING_ID_18 = ""
        const val RATING_ID_19 = ""
    }
}
