/*
 * Forwards ObjectTypeModel.type through a getter that is evaluated on each read, with no caching.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeModelHolder {
  public val type: ObjectType
    get() = ObjectTypeModel.type
}
