package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeWithThreeInterfaces2: each read forwards to ObjectTypeWithThreeInterfaces2.type; nothing is cached here.
 */
object ObjectTypeWithThreeInterfaces2Companion {
  fun get(): ObjectType = ObjectTypeWithThreeInterfaces2.type
}
