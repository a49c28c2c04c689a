/*
 * Pairs a GraphQL __typename with an achievement status and compares by both values.
 */
package app.model3

data class Status2(
	val __typename: String,
	val achievementStatus: AchievementStatus2,
) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Status2) return false

		if (__typename != other.__typename) return false
		if (achievementStatus != other.achievementStatus) return false

		return true
	}

	override fun hashCode(): Int {
		var result = __typename.hashCode()
		// With hashes a for __typename and b for achievementStatus, the result is 31·a + b.
		result = 31 * result + achievementStatus.hashCode()
		return result
	}

	/**
	 * The label printed is "Status", not the class name.
	 */
	override fun toString(): String = buildString {
		append("Status(")
		append("__typename=$__typename, ")
		append("achievementStatus=$achievementStatus")
		append(')')
	}
}
