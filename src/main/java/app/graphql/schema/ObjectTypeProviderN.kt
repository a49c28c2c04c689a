/*
 * Both accessors return the same object type, taken from ObjectTypeDefCn.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderN {
  fun objectType(): ObjectType = ObjectTypeDefCn.type

  fun get(): ObjectType = ObjectTypeDefCn.type
}
