/*
 * Forwards ObjectTypeAuxiliary.type through a getter that is evaluated on each read, with no
 * caching.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolder110 {
  public val type: ObjectType
    get() = ObjectTypeAuxiliary.type
}
