/*
 * Holds one AccessEventLoggerImpl and exposes it as a field to Java callers.
 */
package autohandle

import app.errorreporting.AccessEventLoggerImpl

class ConfigHolder(@JvmField val config: AccessEventLoggerImpl) {
}
