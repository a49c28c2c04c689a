package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of SingleInterfaceObjectTypeDelta: each read forwards to SingleInterfaceObjectTypeDelta.objectType; nothing is cached here.
 */
object SingleInterfaceHolderDelta {
  val `type`: ObjectType
    get() = SingleInterfaceObjectTypeDelta.objectType
}
