package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Only this module can construct it; each access reads BetaObjectType.type afresh rather than a
 * stored copy.
 */
public class PinotObjectTypeHolder internal constructor() {
  public val objectType: ObjectType
    get() = BetaObjectType.type
}
