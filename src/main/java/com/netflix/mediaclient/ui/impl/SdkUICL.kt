package com.netflix.mediaclient.ui.impl

/** Client logging of the SDK's menu button: the API calls that show or hide it, and the button shown and chosen. */
interface SdkUICL {
    fun logShowNetflixAccessButtonApi()
    fun logHideNetflixAccessButtonApi()
    fun logNetflixAccessButtonPresented()
    fun logNetflixAccessButtonSelected()
    fun logNetflixAccessButtonApiError(message: String, gamePlaySessionId: String?)
}
