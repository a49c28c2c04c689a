/*
 * Declares an empty class whose only member is an empty companion object.
 */
package presence

class ConstantsHolder {
    companion object
}
