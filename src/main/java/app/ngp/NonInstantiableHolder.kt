/*
 * A private no-argument constructor and no members, so nothing outside the class can create an
 * instance.
 */
package app.ngp

class NonInstantiableHolder private constructor() {

}
