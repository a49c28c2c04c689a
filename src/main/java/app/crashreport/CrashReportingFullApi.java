package app.crashreport;

import com.netflix.games.performance.crashreporting.CrashReportingApi;
import com.netflix.games.performance.crashreporting.CrashReportingExtendedApi;

/**
 * 包含{@link CrashReportingApi}和{@link CrashReportingExtendedApi}的接口。
 */
public interface CrashReportingFullApi extends CrashReportingApi, CrashReportingExtendedApi {
}
