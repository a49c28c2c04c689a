package app.drm.auth

/**
 * The API stack (server environment) the service URLs point at. [ServiceUrlProvider.resolveEnvironment]
 * finds it by the [id] stored in preferences, and the automation test params store a stack's
 * position in [values] there, so [id] and [index] are both the position.
 * [ServiceUrlProvider.buildUrl] uses the default host for the first, the staging host for the
 * second and the other host for the third and fourth.
 */
enum class CurrentGameBillboardDefaults(@JvmField val id: Int) {
    DEFAULT(0),
    STAGING(1),
    BETA(2),
    OTHER(3);

    val index: Int
        get() = id
}
