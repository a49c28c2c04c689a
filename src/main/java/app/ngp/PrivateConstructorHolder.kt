/*
 * A class that code outside it cannot instantiate; it declares no members.
 */
package app.ngp

class PrivateConstructorHolder private constructor()
