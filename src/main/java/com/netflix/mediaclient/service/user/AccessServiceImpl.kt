package com.netflix.mediaclient.service.user

/**
 * Decoder the user-agent classes pass their (blanked) literals through. The literals hold no
 * encoded text any more, so it hands back its input unchanged.
 */
object AccessServiceImpl {
    @JvmStatic
    fun decryptString(value: String): String = value
}
