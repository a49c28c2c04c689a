/*
 * Has a private constructor and an empty body, so no outside code can create one.
 */
package app.ngp

class DefaultHolder private constructor()
