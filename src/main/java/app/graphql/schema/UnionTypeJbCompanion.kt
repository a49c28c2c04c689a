package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

/**
 * Companion of UnionTypeJb: each read forwards to UnionTypeJb.type; nothing is cached here.
 */
object UnionTypeJbCompanion {
  val `type`: UnionType
    get() = UnionTypeJb.type
}
