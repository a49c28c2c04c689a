package app.model3

/**
 * Describes a video by type name, numeric id, optional artwork and optional viewability data, with
 * equality over all four fields.
 */
public class Video2(
  public val typename: String,
  public val videoId: Int,
  public val artwork: NullableStringPair?,
  public val onViewable: OnViewable?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Video2) return false
    if (typename != other.typename) return false
    if (videoId != other.videoId) return false
    if (artwork != other.artwork) return false
    if (onViewable != other.onViewable) return false
    return true
  }

  override fun hashCode(): Int {
    // Fields fold in declaration order with multiplier 31, and a null artwork or onViewable adds
    // 0, keeping the hash in step with equals.
    var result = typename.hashCode()
    result = 31 * result + (videoId.hashCode())
    result = 31 * result + (artwork?.hashCode() ?: 0)
    result = 31 * result + (onViewable?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "Video(__typename=$typename, videoId=$videoId, artwork=$artwork, onViewable=$onViewable)"
}
