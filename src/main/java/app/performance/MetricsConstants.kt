/*
 * Exposes a log tag through LogTagProvider, resolved from a string catalog entry.
 */
package app.performance

import app.text.LogTagProvider
import unnamed.StringCatalogBeta

object MetricsConstants : LogTagProvider(StringCatalogBeta.resolveLabel(4526))
