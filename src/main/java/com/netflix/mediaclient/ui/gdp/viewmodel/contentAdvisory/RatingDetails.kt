package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

/** The rating of a title under one board, from which a provider picks the rating icon. */
interface RatingDetails {
    val advisoryBoard: AdvisoryBoard?
    val ratingLevel: String?
    val ratingValue: String?
    val ratingId: String?
    val ratingDescription: String?
    val ratingShortDescription: String?
}
