/*
 * Forwards ObjectTypeThreeInterfacesBeta's type, which can be read as a property or through get().
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolder42 {
  val type: ObjectType
    get() = ObjectTypeThreeInterfacesBeta.type

  fun get(): ObjectType = ObjectTypeThreeInterfacesBeta.type
}
