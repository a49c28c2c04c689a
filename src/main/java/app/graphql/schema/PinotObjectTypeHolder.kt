package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Only this module can construct it; each access reads ObjectTypeJo.type afresh rather than a
 * stored copy.
 */
public class PinotObjectTypeHolder internal constructor() {
  public val objectType: ObjectType
    get() = ObjectTypeJo.type
}
