package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of SingleInterfaceObjectType: each read forwards to SingleInterfaceObjectType.objectType; nothing is cached here.
 */
object SingleInterfaceHolder {
  fun get(): ObjectType = SingleInterfaceObjectType.objectType
}
