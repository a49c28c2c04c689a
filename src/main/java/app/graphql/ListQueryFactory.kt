package app.graphql

import app.graphql.schema.PinotGamesSdkRequestOptionsInput
import com.apollographql.apollo3.api.Optional

/** Request options of the games menu page query. */
object ListQueryFactory {
    fun queryOf() = PinotGamesSdkRequestOptionsInput(Optional.Present(null))
}
