package altstatus

/** Whether an auto-login URL could be made. */
enum class AltStatus {
    SUCCESS,
    FAILURE,
}
