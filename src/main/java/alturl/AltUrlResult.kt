package alturl

import altstatus.AltStatus

/** An auto-login token for opening a web page signed in; [altUrl] is null unless [status] is SUCCESS. */
data class AltUrlResult(
    val status: AltStatus,
    val altUrl: String?,
)
