package com.netflix.mediaclient.ui.auth.welcome

/** Where the kids welcome screen gets its billboard image (the current game's hero image). */
interface WelcomeRepository {
    suspend fun fetchKidsImageUrl(): KidsImageUrlData
}
