/*
 * Defines a Throwable subclass built from a message, with an optional wrapped cause.
 */
package app.errors

class AppException : Throwable {
    constructor(message: String) : super(message)

    constructor(message: String, cause: Throwable) : super(message, cause)
}
