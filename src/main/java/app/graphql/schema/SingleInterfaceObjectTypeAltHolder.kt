/*
 * Exposes SingleInterfaceObjectTypeAlt.objectType, read again on each access, through a holder
 * that only this module constructs.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

public class SingleInterfaceObjectTypeAltHolder internal constructor() {
  public val objectType: ObjectType
    get() = SingleInterfaceObjectTypeAlt.objectType
}
