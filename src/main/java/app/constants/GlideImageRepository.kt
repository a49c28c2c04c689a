package app.constants

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestManager
import com.netflix.imageloader.ImageRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads images through Glide; each fetch blocks an IO thread until Glide has the image.
 */
class GlideImageRepository(private val requestManager: RequestManager) : ImageRepository {

    override suspend fun fetchImage(url: String): Bitmap = fetchBitmap(url)

    override suspend fun fetchDrawable(url: String): Drawable = withContext(Dispatchers.IO) {
        requestManager.load(url).submit().get()
    }

    override suspend fun fetchBitmap(url: String): Bitmap = withContext(Dispatchers.IO) {
        requestManager.asBitmap().load(url).submit().get()
    }
}
