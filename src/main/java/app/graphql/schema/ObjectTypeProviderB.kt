/*
 * Returns the object type held by ObjectTypeDefBb to callers that need it.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderB {
  fun objectType(): ObjectType = ObjectTypeDefBb.type
}
