package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of PairInterfaceWithImplementsObjectType: each read forwards to PairInterfaceWithImplementsObjectType.objectType; nothing is cached here.
 */
object ObjectTypeRef {
  val `type`: ObjectType
    get() = PairInterfaceWithImplementsObjectType.objectType
}
