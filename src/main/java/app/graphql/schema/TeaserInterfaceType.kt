package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

/**
 * The getter forwards to TeaserInterface's type each time and stores nothing itself.
 */
object TeaserInterfaceType {
    val type: InterfaceType get() = TeaserInterface.type
}
