/*
 * Holds a handle-suggestion result: a __typename string plus three nullable slots, one for a
 * suggested handle, one for a pool-exhausted error and one for a throttling error.
 */
package app.ngp

public data class SuggestHandleResult(
    public val __typename: String,
    public val onNGPPlayer_SuggestedHandle: SuggestedHandle?,
    public val onNGPPlayer_HandleSuggestionsPoolExhaustedError: PlayerSuggestionsPoolExhaustedError?,
    public val onNGPPlayer_SuggestHandleThottledError: OnNGPPlayerSuggestHandleThrottledError?,
) {
    /**
     * Labels the output NgpPlayer_suggestHandle and lists all four properties in declaration
     * order.
     */
    override fun toString(): String =
        "NgpPlayer_suggestHandle(__typename=$__typename, onNGPPlayer_SuggestedHandle=$onNGPPlayer_SuggestedHandle" +
            ", onNGPPlayer_HandleSuggestionsPoolExhaustedError=$onNGPPlayer_HandleSuggestionsPoolExhaustedError" +
            ", onNGPPlayer_SuggestHandleThottledError=$onNGPPlayer_SuggestHandleThottledError)"
}
