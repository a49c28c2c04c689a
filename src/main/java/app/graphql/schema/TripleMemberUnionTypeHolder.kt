/*
 * Exposes TripleMemberUnionType.unionType, read again on each access, through a holder only this
 * module constructs.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

public class TripleMemberUnionTypeHolder internal constructor() {
  public val unionType: UnionType
    get() = TripleMemberUnionType.unionType
}
