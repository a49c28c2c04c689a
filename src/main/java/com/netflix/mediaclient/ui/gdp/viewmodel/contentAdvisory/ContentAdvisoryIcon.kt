/*
 * Holds the text and icon id of one advisory icon listed in ContentAdvisory. toString places them
 * between a prefix and a label held in the companion object. Those lateinit strings are assigned
 * by initStaticStrings when the companion's init block runs, before toString can read them.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

/**
 * Content advisory icon model, embedded into [ContentAdvisory].
 */
data class ContentAdvisoryIcon(
    val text: String?,
    val iconId: String?
) {

    override fun toString(): String {
        return StringBuilder(TO_STRING_PREFIX).append(text)
            .append(TO_STRING_ICON_ID_LABEL).append(iconId).append(')').toString()
    }

    companion object {
        private lateinit var TO_STRING_PREFIX: String
        private lateinit var TO_STRING_ICON_ID_LABEL: String

        @JvmStatic
        fun initStaticStrings(initialize: Boolean) {
            if (initialize) {
                initStaticStrings(false)
            }
            
            TO_STRING_PREFIX = NZCountryContentAdvisoryProvider.decodeString("")
            TO_STRING_ICON_ID_LABEL = NZCountryContentAdvisoryProvider.decodeString("")
        }

        init {
            initStaticStrings(false)
        }
    }
}
