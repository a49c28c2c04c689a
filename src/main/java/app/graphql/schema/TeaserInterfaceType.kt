package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

/**
 * The getter forwards to InterfaceTypeHy's type each time and stores nothing itself.
 */
object TeaserInterfaceType {
    val type: InterfaceType get() = InterfaceTypeHy.type
}
