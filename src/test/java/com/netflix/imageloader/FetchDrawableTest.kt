package com.netflix.imageloader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A fetch that is cancelled (its model changed or the image left) leaves the image loading, not failed. */
@RunWith(RobolectricTestRunner::class)
class FetchDrawableTest {

    private val slowRepository = object : ImageRepository {
        override suspend fun fetchImage(url: String): Bitmap = awaitCancellation()
        override suspend fun fetchDrawable(url: String): Drawable = awaitCancellation()
        override suspend fun fetchBitmap(url: String): Bitmap = awaitCancellation()
    }

    @Test
    fun aCancelledFetchStoresNoFailure() = runBlocking {
        val state = mutableStateOf<Result<Drawable>?>(null)
        val fetch = launch {
            object : ProduceStateScope<Result<Drawable>?>, MutableState<Result<Drawable>?> by state, CoroutineScope by this {
                override suspend fun awaitDispose(onDispose: () -> Unit): Nothing = awaitCancellation()
            }.fetchDrawableState("image-1", slowRepository)
        }
        yield()

        fetch.cancelAndJoin()

        assertNull(state.value)
    }
}
