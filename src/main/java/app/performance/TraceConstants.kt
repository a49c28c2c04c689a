/*
 * Exposes a log tag through LogTagProvider, resolved from a string pool entry.
 */
package app.performance

import app.text.LogTagProvider
import unnamed.StringPoolAlpha

object TraceConstants : LogTagProvider(StringPoolAlpha.resolveText(4591))
