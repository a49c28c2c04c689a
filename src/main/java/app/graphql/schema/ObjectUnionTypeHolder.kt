package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

/**
 * Reads ObjectUnionType.type on every access; the class initializers of the two types refer to
 * each other, so a copy taken here could be null.
 */
object ObjectUnionTypeHolder {
  val type: UnionType
    get() = ObjectUnionType.type
}
