package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeS12: each read forwards to ObjectTypeS12.objectType; nothing is cached here.
 */
object ObjectTypeS12Companion {
  val objectType: ObjectType
    get() = ObjectTypeS12.objectType
}
