package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Only code in this module can construct it; the getter rereads AlphaObjectType.type on every
 * access.
 */
public class ObjectTypeHolder internal constructor() {
  public val objectType: ObjectType
    get() = AlphaObjectType.type
}
