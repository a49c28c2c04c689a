/*
 * A singleton object with an empty body, so it adds no fields or functions.
 */
package app.ngp

object SchemaUtils
