package app.model3

/**
 * Response object that TypenameAdapter4 reads and writes field by field.
 */
data class PageTrackingInfoFragment(
  val requestId: String,
)
