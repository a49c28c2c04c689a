/*
 * Gives ObjectTypeWithOneInterfaceEleventh's type under this name, re-read on every access.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object GameObjectType {
    val type: ObjectType get() = ObjectTypeWithOneInterfaceEleventh.type
}
