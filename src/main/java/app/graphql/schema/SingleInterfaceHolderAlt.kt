package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of SingleInterfaceObjectTypeAlt: each read forwards to SingleInterfaceObjectTypeAlt.objectType; nothing is cached here.
 */
object SingleInterfaceHolderAlt {
  val `type`: ObjectType
    get() = SingleInterfaceObjectTypeAlt.objectType
}
