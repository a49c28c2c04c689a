package app.constants

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.netflix.imageloader.ImageRepository

/**
 * The image repository that AsyncImage uses when none is passed; null outside provideImageRepository.
 */
val LocalImageRepository: ProvidableCompositionLocal<ImageRepository?> = staticCompositionLocalOf { null }

/** Makes [repository] the [LocalImageRepository] of [content]. */
@Composable
fun provideImageRepository(repository: ImageRepository, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalImageRepository provides repository, content = content)
}

object ImageRepositoryLocal {
    @Composable
    fun provideImageRepository(repository: ImageRepository, content: @Composable () -> Unit) {
        app.constants.provideImageRepository(repository, content)
    }
}
