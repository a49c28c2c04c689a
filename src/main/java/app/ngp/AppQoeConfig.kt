/*
 * Holds six integer sample percentages, one per tracked area (navigation level, CPU, battery,
 * memory, FPS and network), with value semantics: two configs holding the same six numbers compare
 * equal, hash alike and print alike. No range is checked, so any Int is kept as given.
 */
package app.ngp

class AppQoeConfig(
  val navigationLevelTrackingSamplePercentage: Int,
  val cpuTrackingSamplePercentage: Int,
  val batteryTrackingSamplePercentage: Int,
  val memoryTrackingSamplePercentage: Int,
  val fpsPerfTrackingSamplePercentage: Int,
  val networkPerfTrackingSamplePercentage: Int,
) {
  /**
   * Compares the six fields in declaration order and returns false at the first mismatch; the
   * identity check first skips all field reads when an instance is compared with itself.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AppQoeConfig) return false
    if (navigationLevelTrackingSamplePercentage !=
        other.navigationLevelTrackingSamplePercentage) return false
    if (cpuTrackingSamplePercentage != other.cpuTrackingSamplePercentage) return false
    if (batteryTrackingSamplePercentage != other.batteryTrackingSamplePercentage) return false
    if (memoryTrackingSamplePercentage != other.memoryTrackingSamplePercentage) return false
    if (fpsPerfTrackingSamplePercentage != other.fpsPerfTrackingSamplePercentage) return false
    if (networkPerfTrackingSamplePercentage != other.networkPerfTrackingSamplePercentage) return false
    return true
  }

  override fun hashCode(): Int {
    // Folds the fields with the multiply-by-31 scheme, so configs that are equal also hash equal;
    // with all six at 1 the steps give 1, 32, 993, 30784, 954305, 29583456, and larger values just
    // wrap on Int overflow.
    var result = navigationLevelTrackingSamplePercentage
    result = 31 * result + cpuTrackingSamplePercentage
    result = 31 * result + batteryTrackingSamplePercentage
    result = 31 * result + memoryTrackingSamplePercentage
    result = 31 * result + fpsPerfTrackingSamplePercentage
    result = 31 * result + networkPerfTrackingSamplePercentage
    return result
  }

  override fun toString(): String = StringBuilder("AppQoeConfig(navigationLevelTrackingSamplePercentage=")
      .append(navigationLevelTrackingSamplePercentage)
      .append(", cpuTrackingSamplePercentage=").append(cpuTrackingSamplePercentage)
      .append(", batteryTrackingSamplePercentage=").append(batteryTrackingSamplePercentage)
      .append(", memoryTrackingSamplePercentage=").append(memoryTrackingSamplePercentage)
      .append(", fpsPerfTrackingSamplePercentage=").append(fpsPerfTrackingSamplePercentage)
      .append(", networkPerfTrackingSamplePercentage=").append(networkPerfTrackingSamplePercentage)
      .append(')').toString()
}
