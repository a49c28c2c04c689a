/*
 * Internal, member-less class whose private constructor blocks any outside instantiation.
 */
package app.ngp

internal class Constants2 private constructor()
