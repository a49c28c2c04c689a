/*
 * Returns the object type held by ObjectTypeDefBw to callers that need it.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderW {
  fun objectType(): ObjectType = ObjectTypeDefBw.type
}
