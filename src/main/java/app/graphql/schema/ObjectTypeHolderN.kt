/*
 * Exposes ObjectTypeTwoInterfacesBeta.type through a function and an equivalent computed property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolderN {
  fun getObjectType(): ObjectType {
    return ObjectTypeTwoInterfacesBeta.type
  }

  val `type`: ObjectType
    get() = ObjectTypeTwoInterfacesBeta.type
}
