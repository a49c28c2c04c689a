/*
 * Exposes GammaObjectType.type, read again on each access, through a holder only this module
 * constructs.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

public class GammaObjectTypeHolder internal constructor() {
  public val objectType: ObjectType
    get() = GammaObjectType.type
}
