package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

/**
 * Companion of LargeUnionType: each read forwards to LargeUnionType.type; nothing is cached here.
 */
object LargeUnionTypeCompanion {
  val `type`: UnionType
    get() = LargeUnionType.type
}
