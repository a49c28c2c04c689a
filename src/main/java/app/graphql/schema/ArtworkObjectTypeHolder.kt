package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Only this module can construct it; each access returns ArtworkObjectType.type without caching.
 */
public class ArtworkObjectTypeHolder internal constructor() {
  public val objectType: ObjectType
    get() = ArtworkObjectType.type
}
