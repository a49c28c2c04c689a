/*
 * Returns the object type held by ObjectTypeDefB8 to callers that need it.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProvider {
  fun objectType(): ObjectType = ObjectTypeDefB8.type
}
