package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

/**
 * Construction is module-internal; unionType rereads AlphaUnionType.type on every access.
 */
public class UnionTypeHolder internal constructor() {
  public val unionType: UnionType
    get() = AlphaUnionType.type
}
