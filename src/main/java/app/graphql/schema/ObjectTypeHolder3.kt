package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

internal object ObjectTypeHolder3 {
  /**
   * The getter reads SchemaObjectTypeM.type on every call, not once at init.
   */
  val `type`: ObjectType
    get() {
      val placeholder: SchemaObjectTypeM = SchemaObjectTypeM
      return placeholder.type
    }
}
