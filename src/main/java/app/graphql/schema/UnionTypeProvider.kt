package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

object UnionTypeProvider {
  fun unionType(): UnionType = UnionTypeDefBi.type
}
