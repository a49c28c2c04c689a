package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of SingleInterfaceObjectType2: each read forwards to SingleInterfaceObjectType2.objectType; nothing is cached here.
 */
object SingleInterfaceObjectType2Companion {
  val `type`: ObjectType
    get() = SingleInterfaceObjectType2.objectType
}
