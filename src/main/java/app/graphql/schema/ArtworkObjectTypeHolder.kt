package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Only this module can construct it; each access returns ObjectTypeK12.type without caching.
 */
public class ArtworkObjectTypeHolder internal constructor() {
  public val objectType: ObjectType
    get() = ObjectTypeK12.type

  fun get(): ObjectType = ObjectTypeK12.type
}
