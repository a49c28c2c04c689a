/*
 * Its only constructor is private, so no other class can create an instance.
 */
package app.ngp

class NoInstanceHolder2 private constructor()
