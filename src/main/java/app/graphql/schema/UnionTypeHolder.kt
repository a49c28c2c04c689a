package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

/**
 * Construction is module-internal; unionType rereads UnionTypeK52.type on every access.
 */
public class UnionTypeHolder internal constructor() {
  public val unionType: UnionType
    get() = UnionTypeK52.type

  val `type`: UnionType
    get() = UnionTypeK52.type
}
