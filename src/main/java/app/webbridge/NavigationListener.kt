/*
 * Declares the navigation actions a host provides: opening URLs, finishing activities, closing and
 * reloading.
 */
package app.webbridge

interface NavigationListener {
  fun openUrl(url: String, external: Boolean)

  fun finishAllActivities()

  fun close()

  fun reload()
}
