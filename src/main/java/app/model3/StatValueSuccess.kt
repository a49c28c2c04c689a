package app.model3

/**
 * Equality and hash use both the stat name and its aggregated value.
 */
public final class StatValueSuccess {
  public val statDefinitionName: String

  public val aggregatedStatValueAsInt: Int

  public constructor(statDefinitionName: String, aggregatedStatValueAsInt: Int) {
    this.statDefinitionName = statDefinitionName
    this.aggregatedStatValueAsInt = aggregatedStatValueAsInt
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StatValueSuccess) return false
    if (statDefinitionName != other.statDefinitionName) return false
    if (aggregatedStatValueAsInt != other.aggregatedStatValueAsInt) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = statDefinitionName.hashCode()
    // The name hash is multiplied by 31 before the value is added, and overflow wraps. Name hash 2
    // with value 5 gives 67.
    result = 31 * result + aggregatedStatValueAsInt.hashCode()
    return result
  }

  public override fun toString(): String =
      StringBuilder().append("OnNGPStat_StatValueSuccess(statDefinitionName=").append(statDefinitionName).append(", aggregatedStatValueAsInt=").append(aggregatedStatValueAsInt).append(")").toString()
}
