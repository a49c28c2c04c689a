/*
 * Holds two unrelated helpers: a reversible per-character XOR transform over a shared key table,
 * and a Compose state producer that loads a bitmap through ImageRepository.fetchImage.
 */
package com.netflix.imageloader

import android.graphics.Bitmap
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.cancellation.CancellationException

// XORs each character with a lazily generated key table.
fun obfuscate(value: String): String {
    // Built only on the first call and kept in xorKeyTable, and the % 63 keeps every entry in
    // 0..62.
    if (xorKeyTable == null) {
        xorKeyTable = CharArray(32767)
        var i = 0
        var seed = 3
        while (i < xorKeyTable!!.size) {
            seed = (seed + (seed xor i) + 46) % 63
            xorKeyTable!![i] = seed.toChar()
            i++
        }
    }
    val result = CharArray(value.length)
    val valueChars = value.toCharArray()
    for (iter in result.indices) {
        // Character n is XORed with table entry n, so transforming the output again restores the
        // input.
        result[iter] = (valueChars[iter].code xor xorKeyTable!![iter].code).toChar()
    }
    return String(result)
}

var xorKeyTable: CharArray? = null

@Suppress("TooGenericExceptionCaught")
internal suspend fun ProduceStateScope<Result<Bitmap>?>.fetchBitmapState(url: String?, repository: ImageRepository) {
    // Null first clears any earlier result while the fetch runs; cancellation is rethrown, and
    // other errors become failures.
    value = null
    value = try {
        if (url != null) {
            Result.success(repository.fetchImage(url))
        } else {
            Result.failure(IllegalArgumentException("url is null"))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
