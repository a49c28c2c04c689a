package app.platform2

/**
 * The QoE sampling percentages of the SDK config (`appQoeConfig`): each feature runs on a device
 * whose random threshold (1..100) is at most its percentage.
 */
class QoeConfig(
    val batteryTrackingSamplePercentage: Int,
    val cpuTrackingSamplePercentage: Int,
    val fpsPerfTrackingSamplePercentage: Int,
    val memoryTrackingSamplePercentage: Int,
    val navigationLevelTrackingSamplePercentage: Int,
    val networkPerfTrackingSamplePercentage: Int,
)
