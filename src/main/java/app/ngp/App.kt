/*
 * Pairs an optional AppType with an optional title, and either one may be null.
 */
package app.ngp

import app.graphql.schema.AppType

data class App(
  val type: AppType?,
  val title: String?
)
