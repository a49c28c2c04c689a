/*
 * Exposes SchemaObjectTypeEleven's object type, reading it from the delegate on each access.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object SchemaObjectTypeElevenHolder {
  val objectType: ObjectType
    get() = SchemaObjectTypeEleven.objectType
}
