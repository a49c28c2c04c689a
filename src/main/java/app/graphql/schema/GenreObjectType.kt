package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object GenreObjectType {
  /**
   * Returns ObjectTypeJg.type; this object holds no state of its own.
   */
  fun objectType(): ObjectType = ObjectTypeJg.type
}
