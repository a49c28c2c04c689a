package app.graphql.schema

/**
 * Both fields are required non-null strings, and empty strings are not rejected here.
 */
public data class NGPAchievementMarkAsReadInput(
  public val achievementName: String,
  public val idempotentKey: String,
)
