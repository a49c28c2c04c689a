package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

/**
 * The getter returns UnionTypeHo's type, re-read on each access rather than cached here.
 */
object BannerUnionType {
    val type: UnionType get() = UnionTypeHo.type
}
