package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of SingleInterfaceObjectTypeGamma: each read forwards to SingleInterfaceObjectTypeGamma.objectType; nothing is cached here.
 */
object SingleInterfaceHolderGamma {
  val `type`: ObjectType
    get() = SingleInterfaceObjectTypeGamma.objectType
}
