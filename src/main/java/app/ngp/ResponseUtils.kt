/*
 * An empty singleton object: it declares no fields, no functions and no state.
 */
package app.ngp

object ResponseUtils
