/*
 * Returns the object type held by ObjectTypeDefCd to callers that need it.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderD {
  fun objectType(): ObjectType = ObjectTypeDefCd.type
}
