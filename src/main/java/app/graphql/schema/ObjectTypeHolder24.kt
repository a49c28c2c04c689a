/*
 * Forwards ObjectTypeWithOneInterfaceAlt2.type through a getter that is evaluated on each read and
 * stores nothing.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

public object ObjectTypeHolder24 {
  public val type: ObjectType
    get() = ObjectTypeWithOneInterfaceAlt2.type
}
