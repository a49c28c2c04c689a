/*
 * Gives PlainObjectTypeSixth's type through both a property and a type() function, each reading it
 * afresh.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

internal object ObjectTypeHolder19 {
  val `type`: ObjectType
    get() {
      return PlainObjectTypeSixth.type
    }

  fun type(): ObjectType = PlainObjectTypeSixth.type
}
