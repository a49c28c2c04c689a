/*
 * Returns the object type held by ObjectTypeDefBg to callers that need it.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderG {
  fun objectType(): ObjectType = ObjectTypeDefBg.type
}
