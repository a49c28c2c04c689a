package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

internal object ObjectTypeHolder4 {
  /**
   * The getter reads SchemaObjectTypeP.type on every access, with no caching.
   */
  val `type`: ObjectType
    get() {
      val placeholder: SchemaObjectTypeP = SchemaObjectTypeP
      return placeholder.type
    }
}
