/*
 * Pairs a type name with an achievement definition, and compares, hashes and prints instances by
 * both values, so two instances built from equal data count as equal.
 */
package app.model3

class PinotDefinition(
  val __typename: String,
  val achievementDefinition: AchievementDefinition,
) {


    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PinotDefinition) {
        return false
      }
      if (this.__typename != other.__typename) {
        return false
      }
      if (this.achievementDefinition != other.achievementDefinition) {
        return false
      }
      return true
    }


    override fun hashCode(): Int {
      // The hash is 31 times the type-name hash plus the definition hash; neither field is
      // nullable, so no null guard is needed.
      var result = 31 * this.__typename.hashCode() + this.achievementDefinition.hashCode()
      return result
    }

    public override fun toString(): String {
      return """Definition(__typename=${__typename}, achievementDefinition=${this.achievementDefinition})"""
    }
  }
