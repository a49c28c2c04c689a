/*
 * Gives ObjectTypeWithOneInterfaceNinth's type under this name, re-read on every access.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ProfileObjectType {
    val type: ObjectType get() = ObjectTypeWithOneInterfaceNinth.type
}
