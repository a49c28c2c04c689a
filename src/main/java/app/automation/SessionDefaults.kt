package app.automation

/** The default [GameSessionOptions], which the game-services provider hands the access service. */
class SessionDefaults : GameSessionOptions
