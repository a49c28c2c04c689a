/*
 * Groups a presence status, an untyped activeAt value and an optional app, all nullable.
 */
package app.ngp

import app.graphql.schema.PresenceStatus

data class Presence(
    val status: PresenceStatus?,
    val activeAt: Any?,
    val app: App?
)
