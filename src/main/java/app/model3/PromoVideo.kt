/*
 * Wraps an optional Video, so a promo can exist with no video at all.
 */
package app.model3

data class PromoVideo(
    val video: Video?,
)
