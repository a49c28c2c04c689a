package com.netflix.mediaclient.service.user

/**
 * Decoder the sign-in handler passes its (blanked) literals through. The literals hold no encoded
 * text any more, so it hands back its input unchanged.
 */
object y_2 {
    @JvmStatic
    fun kX(value: String): String = value
}
