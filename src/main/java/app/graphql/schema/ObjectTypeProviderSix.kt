/*
 * Returns the object type held by ObjectTypeDefC6 to callers that need it.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderSix {
  fun objectType(): ObjectType = ObjectTypeDefC6.type
}
