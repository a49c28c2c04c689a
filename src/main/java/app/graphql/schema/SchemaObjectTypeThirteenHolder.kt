/*
 * Exposes SchemaObjectTypeThirteen's object type, reading it from the delegate on each access.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object SchemaObjectTypeThirteenHolder {
  val objectType: ObjectType
    get() = SchemaObjectTypeThirteen.objectType
}
