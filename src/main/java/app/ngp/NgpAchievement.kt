/*
 * Pairs a GraphQL type name with its required, non-null achievement data.
 */
package app.ngp

import app.model3.Achievement2

data class NgpAchievement(
    val __typename: String,
    val achievement: Achievement2
)
