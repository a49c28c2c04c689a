/*
 * Wraps a ConfigAgent as a PlayerFlowCallable, exposing it through config.
 */
package app.telemetry

import app.settings.ConfigAgent

class AppSettingsSource(@JvmField val config: ConfigAgent) : PlayerFlowCallable {

}
