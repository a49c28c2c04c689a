package app.model3

/**
 * Holds the rules for a handle: optional minimum and maximum lengths, an optional pattern and
 * whether a handle is required, compared field by field.
 */
public class UpiHandleConfiguration(
  public val handleMinLength: Int?,
  public val handleMaxLength: Int?,
  public val handlePattern: String?,
  public val isHandleRequired: Boolean,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpiHandleConfiguration) return false
    if (handleMinLength != other.handleMinLength) return false
    if (handleMaxLength != other.handleMaxLength) return false
    if (handlePattern != other.handlePattern) return false
    if (isHandleRequired != other.isHandleRequired) return false
    return true
  }

  override fun hashCode(): Int {
    // Each null field adds 0, so all three null with isHandleRequired false hashes to 1237, the
    // JVM hash of false.
    var result = handleMinLength?.hashCode() ?: 0
    result = 31 * result + (handleMaxLength?.hashCode() ?: 0)
    result = 31 * result + (handlePattern?.hashCode() ?: 0)
    result = 31 * result + (isHandleRequired.hashCode())
    return result
  }

  override fun toString(): String =
      "OnUPIHandleConfiguration(handleMinLength=$handleMinLength, handleMaxLength=$handleMaxLength, handlePattern=$handlePattern, isHandleRequired=$isHandleRequired)"
}
