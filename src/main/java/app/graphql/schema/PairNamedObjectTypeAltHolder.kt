/*
 * Exposes PairNamedObjectTypeAlt.objectType, read again on each access, through a holder only this
 * module constructs.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

public class PairNamedObjectTypeAltHolder internal constructor() {
  public val objectType: ObjectType
    get() = PairNamedObjectTypeAlt.objectType
}
