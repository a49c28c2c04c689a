package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of TripleInterfaceObjectType: each read forwards to TripleInterfaceObjectType.objectType; nothing is cached here.
 */
object TripleInterfaceHolder {
  fun get(): ObjectType = TripleInterfaceObjectType.objectType
}
