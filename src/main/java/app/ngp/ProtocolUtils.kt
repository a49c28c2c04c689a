/*
 * Declares a singleton object that has no members, no state and no behaviour.
 */
package app.ngp

object ProtocolUtils
