/*
 * Wraps a typename with a section list page that may be absent.
 */
package app.ngp

import app.model3.PinotSectionListPage

data class PinotGamesSdkHomePage(
    val __typename: String,
    val pinotSectionListPage: PinotSectionListPage?,
)
