/*
 * Declares a class whose only constructor is private, so only the class itself can create
 * instances.
 */
package app.telemetry

class EventCompanion private constructor()
