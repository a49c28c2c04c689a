/*
 * Holds an achievement logger and a GraphQL repository; the repository is lateinit, so reading it
 * before assignment throws.
 */
package app.achievements

import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import j0.AchievementLogger

class AchievementDataSource(
    @JvmField val reporter: AchievementLogger,
) : AchievementSource {
    lateinit var repository: GraphQLRepository
}
