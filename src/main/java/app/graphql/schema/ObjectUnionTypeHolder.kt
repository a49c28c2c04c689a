package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

/**
 * Union type descriptor read from ObjectUnionType.type on this object's first access.
 */
object ObjectUnionTypeHolder {
  val type: UnionType = ObjectUnionType.type
}
