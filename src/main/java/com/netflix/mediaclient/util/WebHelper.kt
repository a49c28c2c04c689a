/*
 * Provides a character-level string decoder, a fixed WebView settings profile and a query-string
 * URL builder. decode XORs each input character with a key table built once and kept in keyTable.
 * buildUrl runs every parameter name and most fixed values through decode before appending them to
 * the parsed base URL. configureWebSettings does not depend on either.
 */
package com.netflix.mediaclient.util

import android.net.Uri
import android.webkit.WebSettings
import app.logging.CrashReporter
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * WebView URL construction and settings configuration.
 *
 * Strings are XOR-obfuscated and decoded at runtime via [decode].
 */
object WebHelper {

    /** Key table for [decode], built on first use. */
    @JvmField
    var keyTable: CharArray? = null

    /** Reconstructs an obfuscated XOR-encoded string at runtime. */
    fun decode(encoded: String): String {
        // The table is stored in keyTable before it is filled, so later calls reuse it instead of
        // rebuilding it.
        val key = keyTable ?: run {
            // Inputs longer than these 0x7FFF entries would index past the table and throw.
            val k = CharArray(0x7FFF)
            keyTable = k
            var state = 3
            for (i in k.indices) {
                val temp = state xor i
                // temp and state are never negative, so every entry lies in 0..62.
                state = (temp + 0x56 + state) % 63
                k[i] = state.toChar()
            }
            k
        }
        val result = CharArray(encoded.length)
        val chars = encoded.toCharArray()
        for (i in encoded.indices) {
            // XOR with the same key position undoes itself, so decoding decode's own output
            // returns the original string.
            result[i] = (chars[i].code xor key[i].code).toChar()
        }
        return String(result)
    }

    /** Configures [WebSettings]: JavaScript on, zoom, file/content access and form saving off. */
    fun configureWebSettings(settings: WebSettings) {
        // JavaScript is the only capability switched on; zoom, automatic and multiple windows,
        // file and content access and form and password saving are turned off.
        settings.javaScriptEnabled = true
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.allowFileAccess = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.javaScriptCanOpenWindowsAutomatically = false
        settings.setSupportMultipleWindows(false)
        settings.allowContentAccess = false
        settings.saveFormData = false
        settings.savePassword = false
    }

    /**
     * Builds a URL from [baseUrl] with the given query parameters appended.
     */
    fun buildUrl(
        baseUrl: String,
        authToken: String? = null,
        playbackContext: String? = null,
        onErrorRedirect: Boolean = false,
        showSettingsOnUniversalToggle: Boolean = true,
        ffid: String? = null,
        contextualData: String? = null
    ): String {
        // Parameters follow any query already in baseUrl, in the fixed order below.
        val builder = Uri.parse(baseUrl).buildUpon()
        try {
            builder.apply {
                if (showSettingsOnUniversalToggle) appendQueryParameter(decode(""), decode(""))
                if (onErrorRedirect) appendQueryParameter(decode(""), decode(""))
                // The token is URL-decoded first, and appendQueryParameter encodes it again, so an
                // already-encoded token is not encoded twice.
                if (authToken != null) appendQueryParameter(decode(""), URLDecoder.decode(authToken, decode("")))
                if (playbackContext != null) appendQueryParameter(decode(""), playbackContext)
                if (ffid != null) appendQueryParameter(decode(""), ffid)
                if (contextualData != null) appendQueryParameter(decode(""), contextualData)
                // This parameter is added on every call, whatever the arguments.
                appendQueryParameter(decode(""), decode(""))
            }
        } catch (e: UnsupportedEncodingException) {
            // After a charset failure the URL is still built, with only the parameters appended
            // before it.
            CrashReporter.reportException(Throwable(decode(""), e))
        }
        return builder.build().toString()
    }
}
