/*
 * Holds a stat definition name, an integer stat value and an idempotent key, with equality and
 * hashing over all three fields.
 */
package app.graphql.schema

class NGPStat_SubmitStatValueAsIntInput(
  val statDefinitionName: String,
  val statValue: Int,
  val idempotentKey: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NGPStat_SubmitStatValueAsIntInput) return false
    if (statDefinitionName != other.statDefinitionName) return false
    if (statValue != other.statValue) return false
    if (idempotentKey != other.idempotentKey) return false
    return true
  }

  /**
   * Yields 31 * (31 * h(name) + statValue) + h(key), since an Int hashes to itself; hashes 1 and 3
   * with statValue 2 give 31 * 33 + 3 = 1026.
   */
  override fun hashCode(): Int {
    var combing = statDefinitionName.hashCode()
    combing = 31 * combing
    combing = 31 * (combing + statValue.hashCode())
    combing = combing + idempotentKey.hashCode()
    return combing
  }

  override fun toString(): String =
      "NGPStat_SubmitStatValueAsIntInput(statDefinitionName=$statDefinitionName, statValue=$statValue, idempotentKey=$idempotentKey)"
}
