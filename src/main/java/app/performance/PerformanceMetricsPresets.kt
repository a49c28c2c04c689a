/*
 * Gives access to the preset configurations in the companion of CorePerformanceMetrics, and a log
 * tag that flushMetrics uses when a published trace cannot be read.
 */
package app.performance

import app.text.LogTagProvider
import unnamed.StringTable8

object PerformanceMetricsPresets : LogTagProvider(StringTable8.decodeTag(4534)) {
    fun getOneMinuteConfiguration() = CorePerformanceMetrics.ONE_MINUTE_CONFIGURATION
    fun getTenSecondConfiguration() = CorePerformanceMetrics.TEN_SECOND_CONFIGURATION
    fun getTenSecondAlternateConfiguration() = CorePerformanceMetrics.TEN_SECOND_ALTERNATE_CONFIGURATION
    fun getConfigurations() = CorePerformanceMetrics.DEFAULT_CONFIGURATIONS
}
