/*
 * Log tag provider under which the activity registry and the forwarder log their errors.
 */
package app.qoe

import app.text.LogTagProvider
import unnamed.StringCatalogEpsilon

class CacheLogTag internal constructor() : LogTagProvider(
    StringCatalogEpsilon.decode(3971)
)
