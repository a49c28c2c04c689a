/*
 * Loads a drawable for a url into a Compose produceState value, with null while loading and a
 * Result once done.
 */
package com.netflix.imageloader

import androidx.compose.runtime.ProduceStateScope
import android.graphics.drawable.Drawable
import kotlin.coroutines.cancellation.CancellationException

@Suppress("TooGenericExceptionCaught")
internal suspend fun ProduceStateScope<Result<Drawable>?>.fetchDrawableState(url: String?, repository: ImageRepository) {
    // Clears any stale result before the new fetch starts.
    value = null
    // A null url and any thrown error other than cancellation become a failure.
    value = try {
        if (url != null) {
            Result.success(repository.fetchDrawable(url))
        } else {
            Result.failure(IllegalArgumentException("url is null"))
        }
    } catch (e: CancellationException) {
        // Rethrown so the producing coroutine cancels instead of storing a failure.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
