/*
 * Its only constructor is private and the class has no members, so no instance can be made.
 */
package app.ngp

class NoInstancesB private constructor()
