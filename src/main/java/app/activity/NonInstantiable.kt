package app.activity

/**
 * Class that cannot be instantiated from outside.
 */
class NonInstantiable private constructor() {
    /**
     * An empty companion lets extension functions be declared and called on the class name, even
     * though no instance can exist.
     */
    companion object
}
