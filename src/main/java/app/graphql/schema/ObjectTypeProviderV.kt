/*
 * Both accessors return the same object type, taken from ObjectTypeDefBv.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderV {
  fun objectType(): ObjectType = ObjectTypeDefBv.type

  fun get(): ObjectType = ObjectTypeDefBv.type
}
