/*
 * Forwards ObjectTypeExtra.type through a getter that is evaluated on each read, with no caching.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolder52 {
  public val type: ObjectType
    get() = ObjectTypeExtra.type
}
