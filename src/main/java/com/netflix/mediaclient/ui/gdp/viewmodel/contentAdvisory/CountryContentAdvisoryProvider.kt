package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context

/**
 * Provides rating and advisory icon resources for one advisory board.
 */
interface CountryContentAdvisoryProvider {

    fun getRatingIconResource(
        context: Context,
        ratingDetails: RatingDetails,
        small: Boolean = false
    ): Int?

    fun getAdvisoryIconResource(context: Context, id: String): Int?
}
