package com.netflix.hawkins.consumer.tokens

/**
 * The Hawkins themes a [Token.Color] carries a value for. The SDK screens draw on [Dark];
 * [Light] is offered to previews and hosts that ask for it.
 */
enum class Theme {
    Dark,
    Light,
}
