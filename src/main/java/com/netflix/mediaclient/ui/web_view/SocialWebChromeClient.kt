/*
 * Holds the string-decoding helper that the web view classes use for their keys and log text. It
 * also defines a chrome client that sends page console messages to the debug log.
 */
package com.netflix.mediaclient.ui.web_view

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

import com.netflix.mediaclient.Log

import app.text.LogTagProvider

/**
 * Built on the first decodeString call and reused afterward.
 */
var decodeTable: CharArray? = null

/**
 * Decodes an encoded string by XOR-ing it with a lazily generated key table.
 */
fun decodeString(encoded: String): String {
    if (decodeTable == null) {
        decodeTable = CharArray(32767)
        var value = 3
        for (index in 0 until 32767) {
            // Each entry depends on the previous one and on its index, and the modulo keeps every
            // entry within 0 to 62.
            value = (value + (value xor index) + 44) % 63
            decodeTable!![index] = value.toChar()
        }
    }
    val result = CharArray(encoded.length)
    val source = encoded.toCharArray()
    for (index in 0 until encoded.length) {
        // The result array starts zeroed, so each output char is the input char XOR the table
        // entry at the same position. Inputs longer than 32767 chars would run past the table.
        result[index] = (result[index].code + (source[index].code xor decodeTable!![index].code)).toChar()
    }
    return String(result)
}

/**
 * Web chrome client to use with WebViews running social apps
 */
class SocialWebChromeClient : WebChromeClient() {
    /**
     * Returning true marks the console message as handled after it is logged.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        val message = consoleMessage.message() + messageSeparator + consoleMessage.lineNumber() + lineSeparator + consoleMessage.sourceId()
        Log.debug(logTag, message ?: decodeString(""))
        return true
    }

    companion object : LogTagProvider(decodeString("")) {
        private val messageSeparator: String = decodeString("")
        private val lineSeparator: String = decodeString("")
    }
}
