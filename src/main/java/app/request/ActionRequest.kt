package app.request

/**
 * A server-sent action for a license session: its numeric code, which must match the code of the
 * handler it is given to, and the action it names.
 */
interface ActionRequest {
    fun code(): Int

    fun action(): Action

    /** The named action of a request, with its display label. */
    interface Action {
        fun name(): String

        fun label(): String
    }
}
