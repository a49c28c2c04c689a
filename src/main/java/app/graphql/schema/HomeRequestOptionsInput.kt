/*
 * Holds a home request's options: a required path, and page capabilities that Optional lets
 * callers leave absent.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.Optional

data class HomeRequestOptionsInput(
    val pageCapabilities: Optional<PinotCapabilitiesGamesSdkHomePageInput>,
    val path: String,
) {
    override fun toString(): String = "PinotGamesSdkHomeRequestOptionsInput(pageCapabilities=$pageCapabilities, path=$path)"
}
