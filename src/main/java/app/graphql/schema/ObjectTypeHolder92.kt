/*
 * Forwards ObjectTypeBareTwelfth's type, which can be read as a property or through get().
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolder92 {
  val type: ObjectType
    get() = ObjectTypeBareTwelfth.type

  fun get(): ObjectType = ObjectTypeBareTwelfth.type
}
