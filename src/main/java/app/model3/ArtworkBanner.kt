/*
 * Holds one optional artwork item, printed under the label Banner.
 */
package app.model3

data class ArtworkBanner(
    val artwork: ItemData?
) {
    override fun toString(): String = "Banner(artwork=$artwork)"
}
