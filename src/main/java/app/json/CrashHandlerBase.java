package app.json;

/** What hands a crash handler the app context it stores crashes in (see ContextStringDecoder). */
public interface CrashHandlerBase {
}
