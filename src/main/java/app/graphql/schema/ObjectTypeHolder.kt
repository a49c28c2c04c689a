package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Only code in this module can construct it; the getter rereads ObjectTypeJj.type on every
 * access.
 */
public class ObjectTypeHolder internal constructor() {
  public val objectType: ObjectType
    get() = ObjectTypeJj.type

  fun get(): ObjectType = ObjectTypeJj.type
}
