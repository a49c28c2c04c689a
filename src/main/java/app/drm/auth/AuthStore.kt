package app.drm.auth

/** The logging agent's store of the current session ([app.logging.LoggingService.store]). */
class AuthStore
