/*
 * Maps Kenyan KFCB rating ids to drawable resources and offers no advisory icons. The rating ids
 * live in mutable companion properties that initStrings fills, and the companion's init block runs
 * it when the class is initialized. Each lookup compares against whatever values those shared
 * properties hold at that moment, for every instance.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R

class KenyaCountryContentAdvisoryProvider : CountryContentAdvisoryProvider {

    val board: AdvisoryBoard = AdvisoryBoard.KFCB

    /**
     * There are no KFCB advisory icons here, so every id yields null.
     */
    override fun getAdvisoryIconResource(context: Context, id: String): Int? {
        return null
    }

    override fun getRatingIconResource(
        context: Context,
        ratingDetails: RatingDetails,
        small: Boolean
    ): Int? {
        // Compared in the order ge, pg, 16, pg13, 18, and the first equal value wins. Anything
        // else gives -1, which takeIf then turns into null.
        return when (ratingDetails.ratingId) {
            ratingGe -> R.drawable.kfcb_ratings_ge
            ratingPg -> R.drawable.kfcb_ratings_pg
            rating16 -> R.drawable.kfcb_ratings_16
            ratingPg13 -> R.drawable.kfcb_ratings_pg13
            rating18 -> R.drawable.kfcb_ratings_18
            else -> -1
        }.takeIf { it > 0 }
    }

    companion object {
        var contextCheckMessage: String = ""
        var ratingDetailsCheckMessage: String = ""
        var ratingPg: String = ""
        var idCheckMessage: String = ""
        var ratingGe: String = ""
        var ratingPg13: String = ""
        var rating16: String = ""
        var rating18: String = ""

        // Runs after the property initializers above so the decoded values are kept
        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(reset: Boolean) {
            if (reset) {
                initStrings(false)
            }
            ratingDetailsCheckMessage =
                NZCountryContentAdvisoryProvider.decodeString("")
            idCheckMessage = NZCountryContentAdvisoryProvider.decodeString("")
            ratingPg = NZCountryContentAdvisoryProvider.decodeString("")
            ratingPg13 = NZCountryContentAdvisoryProvider.decodeString("")
            ratingGe = NZCountryContentAdvisoryProvider.decodeString("")
            contextCheckMessage = NZCountryContentAdvisoryProvider.decodeString("")
            rating18 = NZCountryContentAdvisoryProvider.decodeString("")
            rating16 = NZCountryContentAdvisoryProvider.decodeString("")
        }
    }
}
