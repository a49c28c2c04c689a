/*
 * Holds a title's rating and advisory data as an immutable value that implements both
 * RatingDetails and Advisory, so one object can be passed to code that expects either. toString
 * builds a single line by placing separator strings from the companion object between the
 * properties. Those strings are lateinit and are assigned by initStaticStrings, which the
 * companion's init block runs when the companion is initialized, so toString and getData find them
 * already set. getData never reads its JSON argument.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Content rating and advisory details of a title.
 */
data class ContentAdvisory(
    val i18nRating: String?,
    val i18nAdvisories: String?,
    val broadcastReleaseDate: String?,
    val broadcastDistributorName: String?,
    val icons: List<ContentAdvisoryIcon>?,
    val certSystemConfirmationId: String?,
    override val advisoryBoard: AdvisoryBoard?,
    override val ratingLevel: String?,
    override val ratingValue: String?,
    override val ratingId: String?,
    override val ratingDescription: String?,
    override val ratingShortDescription: String?,
    override val type: Advisory.Type?,
    override val duration: Float,
    override val delay: Float,
    override val message: String?,
    override val secondaryMessage: String?
) : RatingDetails, Advisory {

    /**
     * Any call throws NotImplementedError carrying UNSUPPORTED_DATA_MESSAGE, so no JsonObject can
     * be obtained from this type through this method.
     */
    override fun getData(jsonElem: JsonElement): JsonObject? {
        throw NotImplementedError(UNSUPPORTED_DATA_MESSAGE)
    }

    /**
     * TO_STRING_PREFIX comes first, then each property is appended once in constructor order, with
     * exactly one companion separator between neighbouring values and a closing ')' at the end.
     * StringBuilder.append writes a null property as the text null. icons is rendered by
     * List.toString, which calls ContentAdvisoryIcon.toString for each element. duration and delay
     * use Float formatting, so 2.5f appears as 2.5.
     */
    override fun toString(): String {
        return StringBuilder(TO_STRING_PREFIX).append(i18nRating)
            .append(SEPARATOR_BEFORE_I18N_ADVISORIES).append(i18nAdvisories)
            .append(SEPARATOR_BEFORE_RATING_DESCRIPTION).append(broadcastReleaseDate)
            .append(SEPARATOR_BEFORE_DISTRIBUTOR_NAME).append(broadcastDistributorName)
            .append(SEPARATOR_BEFORE_RATING_LEVEL_VALUE_MARKER).append(icons)
            .append(SEPARATOR_BEFORE_CERT_SYSTEM_CONFIRMATION_ID).append(certSystemConfirmationId)
            .append(SEPARATOR_BEFORE_ADVISORY_BOARD).append(advisoryBoard)
            .append(SEPARATOR_BEFORE_RATING_LEVEL).append(ratingLevel)
            .append(RATING_SEPARATOR_AFTER_RATING_LEVEL).append(ratingValue)
            .append(RATING_SEPARATOR_BEFORE_RATING_VALUE).append(ratingId)
            .append(SEPARATOR_BEFORE_RATING_SHORT_DESCRIPTION).append(ratingDescription)
            .append(RATING_SEPARATOR_AFTER_ADVISORY_BOARD)
            .append(ratingShortDescription).append(SEPARATOR_BEFORE_RATING_SHORT_DESCRIPTION_VALUE)
            .append(type).append(SEPARATOR_BEFORE_TYPE)
            .append(duration).append(SEPARATOR_BEFORE_DELAY)
            .append(delay).append(SEPARATOR_BEFORE_MESSAGE)
            .append(message).append(SEPARATOR_BEFORE_SECONDARY_MESSAGE)
            .append(secondaryMessage).append(')')
            .toString()
    }

    /**
     * Every string here is lateinit, so reading one before it has been assigned throws
     * UninitializedPropertyAccessException. The init block below prevents this by assigning all of
     * them as soon as the companion is initialized.
     */
    companion object {
        private lateinit var TO_STRING_PREFIX: String
        private lateinit var RATING_SEPARATOR_AFTER_RATING_LEVEL: String
        private lateinit var RATING_SEPARATOR_BEFORE_RATING_VALUE: String
        private lateinit var SEPARATOR_BEFORE_I18N_ADVISORIES: String
        private lateinit var SEPARATOR_BEFORE_RATING_DESCRIPTION: String
        private lateinit var SEPARATOR_BEFORE_DISTRIBUTOR_NAME: String
        private lateinit var SEPARATOR_BEFORE_RATING_LEVEL_VALUE_MARKER: String
        private lateinit var SEPARATOR_BEFORE_CERT_SYSTEM_CONFIRMATION_ID: String
        private lateinit var SEPARATOR_BEFORE_ADVISORY_BOARD: String
        private lateinit var SEPARATOR_BEFORE_RATING_LEVEL: String
        private lateinit var SEPARATOR_BEFORE_TYPE: String
        private lateinit var SEPARATOR_BEFORE_DELAY: String
        private lateinit var SEPARATOR_BEFORE_MESSAGE: String
        private lateinit var SEPARATOR_BEFORE_SECONDARY_MESSAGE: String
        private lateinit var RATING_SEPARATOR_AFTER_ADVISORY_BOARD: String
        private lateinit var SEPARATOR_BEFORE_RATING_SHORT_DESCRIPTION_VALUE: String
        private lateinit var SEPARATOR_BEFORE_RATING_SHORT_DESCRIPTION: String
        private lateinit var UNSUPPORTED_DATA_MESSAGE: String

        @JvmStatic
        fun initStaticStrings(initialize: Boolean) {
            if (initialize) {
                initStaticStrings(false)
            }
            
            TO_STRING_PREFIX = NZCountryContentAdvisoryProvider.decodeString("")
            RATING_SEPARATOR_AFTER_RATING_LEVEL = NZCountryContentAdvisoryProvider.decodeString("")
            RATING_SEPARATOR_BEFORE_RATING_VALUE = NZCountryContentAdvisoryProvider.decodeString("")
            SEPARATOR_BEFORE_I18N_ADVISORIES = NZCountryContentAdvisoryProvider.decodeString("")
            SEPARATOR_BEFORE_RATING_DESCRIPTION = NZCountryContentAdvisoryProvider.decodeString("")
            SEPARATOR_BEFORE_DISTRIBUTOR_NAME = NZCountryContentAdvisoryProvider.decodeString("")
            SEPARATOR_BEFORE_RATING_LEVEL_VALUE_MARKER = NZCountryContentAdvisoryProvider.decodeString("")
            SEPARATOR_BEFORE_CERT_SYSTEM_CONFIRMATION_ID = NZCountryContentAdvisoryProvider.decodeString("")
            SEPARATOR_BEFORE_ADVISORY_BOARD = NZCountryContentAdvisoryProvider.decodeString("")
            SEPARATOR_BEFORE_RATING_LEVEL = NZCountryContentAdvisoryProvider.decodeString("")
            SEPARATOR_BEFORE_TYPE = NZCountryContentAdvisoryProvider.decodeString("")
            SEPARATOR_BEFORE_DELAY = NZCountryContentAdvisoryProvider.decodeString("")
            SEPARATOR_BEFORE_MESSAGE = NZCountryContentAdvisoryProvider.decodeString("")
            SEPARATOR_BEFORE_SECONDARY_MESSAGE = NZCountryContentAdvisoryProvider.decodeString("")
            RATING_SEPARATOR_AFTER_ADVISORY_BOARD = NZCountryContentAdvisoryProvider.decodeString("")
            SEPARATOR_BEFORE_RATING_SHORT_DESCRIPTION_VALUE = NZCountryContentAdvisoryProvider.decodeString("")
            SEPARATOR_BEFORE_RATING_SHORT_DESCRIPTION = NZCountryContentAdvisoryProvider.decodeString("")
            UNSUPPORTED_DATA_MESSAGE = NZCountryContentAdvisoryProvider.decodeString("")
        }

        /**
         * Runs one assignment pass, so toString and getData work without any outside set-up call.
         */
        init {
            initStaticStrings(false)
        }
    }
}
