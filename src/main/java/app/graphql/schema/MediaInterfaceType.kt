/*
 * Gives PlainInterfaceTypeThird's type through three members, each re-reading it on access.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

object MediaInterfaceType {
    val type: InterfaceType get() = PlainInterfaceTypeThird.type

  val interfaceType: InterfaceType
    get() = PlainInterfaceTypeThird.type

  /**
   * Function form of the same lookup.
   */
  fun interfaceType(): InterfaceType = PlainInterfaceTypeThird.type
}
