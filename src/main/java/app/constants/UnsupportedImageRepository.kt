package app.constants

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.netflix.imageloader.ImageRepository

/**
 * Stands in while composables are inspected (previews): it loads nothing.
 */
class UnsupportedImageRepository : ImageRepository {

    override suspend fun fetchImage(url: String): Bitmap = throw UnsupportedOperationException(url)

    override suspend fun fetchDrawable(url: String): Drawable = throw UnsupportedOperationException(url)

    override suspend fun fetchBitmap(url: String): Bitmap = throw UnsupportedOperationException(url)
}
