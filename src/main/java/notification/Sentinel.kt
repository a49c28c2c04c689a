/*
 * Declares a singleton whose printed form is a string looked up from a catalog.
 */
package notification

import unnamed.StringCatalogTheta

object Sentinel {
    override fun toString(): String = StringCatalogTheta.lookup(8579)
}
