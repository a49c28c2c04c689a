/*
 * Forwards EightMemberUnionType.type through a getter that is evaluated on each read, with no
 * caching.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

public object UnionTypeHolder92 {
  public val type: UnionType
    get() = EightMemberUnionType.type
}
