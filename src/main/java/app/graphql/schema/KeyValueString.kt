package app.graphql.schema

/**
 * The achievement unlock input under the name the unlock mutation uses for its list items.
 */
typealias KeyValueString = NGPAchievement_UnlockInput
