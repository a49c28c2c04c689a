/*
 * Turns the device density bucket into Apollo ArtworkParams for three artwork sizes. Each builder
 * picks a width from the bucket, leaves every other dimension field Absent, and requests the
 * PRIMARY and SECONDARY formats; only the large and small builders add image features. The
 * QualityHolder passed in is stored as quality and cast back on each call to read its bucket.
 */
package app.query

import android.content.Context
import app.config.QualityProvider
import com.apollographql.apollo3.api.Optional
import com.netflix.mediaclient.util.ScreenDensityBucket
import app.graphql.schema.ArtworkDimension
import app.graphql.schema.ArtworkParams
import app.graphql.schema.Category
import app.graphql.schema.ImageFeatures
import app.graphql.schema.PageUrlValue
import app.graphql.schema.Platform2
import app.graphql.schema.Region
import app.graphql.schema.ScalarValue

/**
 * Builds artwork query parameters whose requested width depends on the
 * device's [ScreenDensityBucket].
 */
class QueryFactory(holder: QualityHolder, context: Context) {
    /**
     * Typed as QualityProvider, but each builder casts it to QualityHolder; assigning any other
     * provider here would make those casts throw ClassCastException.
     */
    val quality: QualityProvider = holder

    // 110 / 150 / 300 widths depending on density bucket.
    fun buildLargeImageQuery(): ArtworkParams {
        val bucket = (quality as QualityHolder).quality
        // Any other bucket falls back to the MEDIUM width of 110.
        val widthVal = when (bucket) {
            ScreenDensityBucket.MEDIUM -> 110
            ScreenDensityBucket.XLARGE -> 150
            ScreenDensityBucket.XXLARGE -> 300
            else -> 110
        }

        // Only width is sent; height and the variance and strategy fields stay Absent, so they are
        // omitted from the request.
        val dimension = ArtworkDimension(
            width = Optional.Present(widthVal),
            height = Optional.Absent,
            matchStrategy = Optional.Absent,
            widthVariance = Optional.Absent,
            heightVariance = Optional.Absent,
            scaleStrategy = Optional.Absent
        )

        val features = ImageFeatures(
            fallbackStrategy = Optional.Present(Region.DEFAULT),
            preferNonWebpForOriginals = Optional.Present(true)
        )

        val categories = listOf(Category.PRIMARY, Category.SECONDARY)

        // formats lists the raw values of PRIMARY then SECONDARY, in that order.
        return ArtworkParams(
            artworkType = Optional.Present(Platform2.LARGE.rawValue),
            format = Optional.Absent,
            formats = Optional.Present(categories.map { it.rawValue }),
            dimension = Optional.Present(dimension),
            features = Optional.Present(features)
        )
    }

    // 60 / 100 / 240 dimensions depending on density bucket.
    fun buildSmallImageQuery(): ArtworkParams {
        val bucket = (quality as QualityHolder).quality
        // Any unlisted bucket gets 60, the same as MEDIUM.
        val widthVal = when (bucket) {
            ScreenDensityBucket.MEDIUM -> 60
            ScreenDensityBucket.XLARGE -> 100
            ScreenDensityBucket.XXLARGE -> 240
            else -> 60
        }

        val dimension = ArtworkDimension(
            width = Optional.Present(widthVal),
            height = Optional.Absent,
            matchStrategy = Optional.Absent,
            widthVariance = Optional.Absent,
            heightVariance = Optional.Absent,
            scaleStrategy = Optional.Absent
        )

        // Small artwork asks for genre branding and tone defaults instead of the large builder's
        // fallback region and non-WebP preference.
        val features = ImageFeatures(
            forceGenreBranding = Optional.Present(PageUrlValue.DEFAULT),
            tone = Optional.Present(ScalarValue.DEFAULT)
        )

        val categories = listOf(Category.PRIMARY, Category.SECONDARY)

        return ArtworkParams(
            artworkType = Optional.Present(Platform2.SMALL.rawValue),
            format = Optional.Absent,
            formats = Optional.Present(categories.map { it.rawValue }),
            dimension = Optional.Present(dimension),
            features = Optional.Present(features)
        )
    }

    fun buildMediumImageQuery(): ArtworkParams {
        val bucket = (quality as QualityHolder).quality
        // Unlike the other two builders, the default branch here is the largest width: XXLARGE and
        // every other unlisted bucket get 300, while MEDIUM gets 100 and XLARGE gets 150.
        val widthVal = when (bucket) {
            ScreenDensityBucket.MEDIUM -> 100
            ScreenDensityBucket.XLARGE -> 150
            else -> 300
        }

        val dimension = ArtworkDimension(
            width = Optional.Present(widthVal),
            height = Optional.Absent,
            matchStrategy = Optional.Absent,
            widthVariance = Optional.Absent,
            heightVariance = Optional.Absent,
            scaleStrategy = Optional.Absent
        )

        val categories = listOf(Category.PRIMARY, Category.SECONDARY)

        // features is Absent, so no image feature options are sent for medium artwork.
        return ArtworkParams(
            artworkType = Optional.Present(Platform2.MEDIUM.rawValue),
            format = Optional.Absent,
            formats = Optional.Present(categories.map { it.rawValue }),
            dimension = Optional.Present(dimension),
            features = Optional.Absent
        )
    }
}
