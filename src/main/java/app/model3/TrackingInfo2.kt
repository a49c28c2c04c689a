/*
 * Holds a typename, a required requestId and optional page tracking data, and toString prints the
 * TrackingInfo label.
 */
package app.model3

data class TrackingInfo2(
    val __typename: String,
    val requestId: String,
    val onPinotGamesSdkPageTrackingInfo: StringPairData?
) {
    override fun toString(): String =
        "TrackingInfo(__typename=" + __typename + ", requestId=" + requestId +
            ", onPinotGamesSdkPageTrackingInfo=" + onPinotGamesSdkPageTrackingInfo + ")"
}
