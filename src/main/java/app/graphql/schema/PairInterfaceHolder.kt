package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of PairInterfaceObjectType: each read forwards to PairInterfaceObjectType.objectType; nothing is cached here.
 */
object PairInterfaceHolder {
  fun get(): ObjectType = PairInterfaceObjectType.objectType
}
