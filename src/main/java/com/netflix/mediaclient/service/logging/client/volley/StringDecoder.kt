package com.netflix.mediaclient.service.logging.client.volley

/**
 * Decoder the client-logging requests pass their (blanked) literals through. The literals hold no
 * encoded text any more, so it hands back its input unchanged.
 */
object StringDecoder {
    @JvmStatic
    fun decode(value: String): String = value
}
