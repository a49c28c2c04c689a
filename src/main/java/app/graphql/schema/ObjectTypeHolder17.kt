/*
 * Exposes PlainObjectTypeFourth's type through a getter that reads it on each access.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

internal object ObjectTypeHolder17 {
  val `type`: ObjectType
    get() {
      return PlainObjectTypeFourth.type
    }
}
