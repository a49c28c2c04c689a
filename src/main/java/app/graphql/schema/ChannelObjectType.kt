/*
 * Gives PlainObjectTypeFifteenth's type under this name, re-read on every access.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ChannelObjectType {
    val type: ObjectType get() = PlainObjectTypeFifteenth.type
}
