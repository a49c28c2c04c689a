/*
 * Game-facing crash reporting: attributes, breadcrumbs and handled exceptions for reports.
 */
package com.netflix.games.performance.crashreporting

interface CrashReportingApi {
    fun addAttribute(key: String, value: String)

    fun leaveBreadcrumb(breadcrumb: String)

    fun logHandledException(exception: Throwable)
}
