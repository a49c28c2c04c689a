package com.netflix.mediaclient.service.msl.volley

/**
 * The decode step the MSL requests of this package apply to their blanked string literals. The literals carry no
 * encoded text, so the input is returned as it is.
 */
object StringDecoder {
    @JvmStatic
    fun decode(value: String): String = value
}
