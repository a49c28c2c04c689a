/*
 * Gives UnionOfTwoObjectTypesAlt's type under this name, re-read on every access.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

object SearchResultUnionType {
    val type: UnionType get() = UnionOfTwoObjectTypesAlt.type
}
