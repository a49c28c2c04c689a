package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of TripleInterfaceObjectTypeAlpha: each read forwards to TripleInterfaceObjectTypeAlpha.objectType; nothing is cached here.
 */
object TripleInterfaceHolderAlpha {
  fun get(): ObjectType = TripleInterfaceObjectTypeAlpha.objectType
}
