/*
 * Maps Dutch NICAM advisory ids and rating values to drawable resources. Advisory ids and most
 * rating values are matched against mutable companion properties that initStrings fills when the
 * companion is initialized. Lookups therefore see the latest assigned values, shared across all
 * instances. Both lookups return null in place of their -1 fallback.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import com.netflix.nfgsdk.R
import java.util.Locale

class NLCountryContentAdvisoryProvider : CountryContentAdvisoryProvider {

    val board: AdvisoryBoard = AdvisoryBoard.NICAM

    /**
     * Each branch compares id with a companion property, in order, and the first equal one picks
     * the icon. No match yields -1, which becomes null.
     */
    override fun getAdvisoryIconResource(context: Context, id: String): Int? {
        return when (id) {
            advisoryDiscrimination -> R.drawable.ca_nicam_advisory_descrimination
            advisoryCourseLanguage -> R.drawable.ca_nicam_advisory_course_language
            advisoryViolence -> R.drawable.ca_nicam_advisory_violence
            advisoryFear -> R.drawable.ca_nicam_advisory_fear
            advisorySex -> R.drawable.ca_nicam_advisory_sex
            advisoryDrugsAlcohol -> R.drawable.ca_nicam_advisory_drugs_and_alcohol_abuse
            else -> -1
        }.takeIf { it > 0 }
    }

    override fun getRatingIconResource(
        context: Context,
        ratingDetails: RatingDetails,
        small: Boolean
    ): Int? {
        // Matches on ratingValue, not ratingId, upper-cased with Locale.US so the result does not
        // change with the device locale, for example under Turkish dotless-i rules. A null
        // ratingValue makes the subject null, which equals no branch and ends as null. A value
        // like "al" is compared as "AL", so a branch value containing lower-case letters can never
        // match.
        return when (ratingDetails.ratingValue?.uppercase(Locale.US)) {
            "" -> R.drawable.ca_nicam_rating_6
            "" -> R.drawable.ca_nicam_rating_9
            rating12 -> R.drawable.ca_nicam_rating_12
            ratingAll -> R.drawable.ca_nicam_rating_al
            rating14 -> R.drawable.ca_nicam_rating_14
            rating16 -> R.drawable.ca_nicam_rating_16
            rating18 -> R.drawable.ca_nicam_rating_18
            else -> -1
        }.takeIf { it > 0 }
    }

    companion object {
        var advisoryCourseLanguage: String = ""
        var advisoryDiscrimination: String = ""
        var advisoryDrugsAlcohol: String = ""
        var advisoryFear: String = ""
        var advisorySex: String = ""
        var advisoryViolence: String = ""
        var rating12: String = ""
        var rating14: String = ""
        var rating16: String = ""
        var rating18: String = ""
        var ratingAll: String = ""
        var ratingDetailsCheckMessage: String = ""
        var idCheckMessage: String = ""
        var contextCheckMessage: String = ""
        var upperCaseMessage: String = ""
        var localeMessage: String = ""

        // Runs after the property initializers above so the decoded values are kept
        init {
            initStrings(false)
        }

        @JvmStatic
        fun initStrings(reset: Boolean) {
            if (reset) {
                initStrings(false)
            }
            idCheckMessage = NZCountryContentAdvisoryProvider.decodeString("")
            advisoryFear = NZCountryContentAdvisoryProvider.decodeString("")
            ratingAll = NZCountryContentAdvisoryProvider.decodeString("")
            rating14 = NZCountryContentAdvisoryProvider.decodeString("")
            advisoryDrugsAlcohol =
                NZCountryContentAdvisoryProvider.decodeString("")
            rating16 = NZCountryContentAdvisoryProvider.decodeString("")
            advisoryViolence = NZCountryContentAdvisoryProvider.decodeString("")
            upperCaseMessage = NZCountryContentAdvisoryProvider.decodeString("")
            contextCheckMessage = NZCountryContentAdvisoryProvider.decodeString("")
            ratingDetailsCheckMessage =
                NZCountryContentAdvisoryProvider.decodeString("")
            localeMessage = NZCountryContentAdvisoryProvider.decodeString("")
            rating18 = NZCountryContentAdvisoryProvider.decodeString("")
            advisoryDiscrimination =
                NZCountryContentAdvisoryProvider.decodeString("")
            rating12 = NZCountryContentAdvisoryProvider.decodeString("")
            advisoryCourseLanguage =
                NZCountryContentAdvisoryProvider.decodeString("")
            advisorySex = NZCountryContentAdvisoryProvider.decodeString("")
        }
    }
}
