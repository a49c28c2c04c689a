package app.automation

/** The options the access service starts game sessions with. [SessionDefaults] holds the defaults. */
interface GameSessionOptions
