/*
 * Gives PlainObjectTypeEight's object type through both getType and the objectType property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object PinotMultiRowType {
  fun getType(): ObjectType = PlainObjectTypeEight.objectType

  val objectType: ObjectType
    get() = PlainObjectTypeEight.objectType
}
