package app.gamesession

/**
 * Gives the access check the context its stored access values live in (implemented by
 * [AppContextHolder2]).
 */
interface GatedContextProvider
