/*
 * Holds one game entry: its type name, entity id and game fields.
 */
package com.netflix.nfgsdk.internal.graphql.data

import app.ngp.OnGame

class PinotGameDetailPageQuery {
    data class Game(
        val __typename: String,
        val unifiedEntityId: String,
        val onGame: OnGame,
    )
}
