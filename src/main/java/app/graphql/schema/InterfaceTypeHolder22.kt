/*
 * Forwards InterfaceTypeRecord.type through a getter that is evaluated on each read, with no
 * caching.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

public object InterfaceTypeHolder22 {
  public val type: InterfaceType
    get() = InterfaceTypeRecord.type
}
