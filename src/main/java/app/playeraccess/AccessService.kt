package app.playeraccess

/**
 * The player-access service as the access API holds it; [AccessServiceImpl] is the one
 * implementation, and the controller's coroutines work on it directly.
 */
interface AccessService
