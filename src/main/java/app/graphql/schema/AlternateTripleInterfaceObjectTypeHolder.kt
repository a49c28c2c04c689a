/*
 * Forwards AlternateTripleInterfaceObjectType's object type through a property and an equivalent
 * get() method, both reading it on each call.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object AlternateTripleInterfaceObjectTypeHolder {
  val objectType: ObjectType
    get() = AlternateTripleInterfaceObjectType.objectType

  fun get(): ObjectType = AlternateTripleInterfaceObjectType.objectType
}
