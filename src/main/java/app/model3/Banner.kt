/*
 * Holds one optional artwork, which may be null for a banner.
 */
package app.model3

data class Banner(val artwork: Artwork?)
