package app.crashreport;

import com.netflix.games.performance.crashreporting.CrashReportingApi;

/**
 * 仅包含{@link CrashReportingApi}的接口。
 */
public interface CrashReportingBaseApi extends CrashReportingApi {
}
