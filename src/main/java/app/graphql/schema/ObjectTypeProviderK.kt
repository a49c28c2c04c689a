/*
 * Both accessors return the same object type, taken from ObjectTypeDefBk.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderK {
  fun objectType(): ObjectType = ObjectTypeDefBk.type

  fun get(): ObjectType = ObjectTypeDefBk.type
}
