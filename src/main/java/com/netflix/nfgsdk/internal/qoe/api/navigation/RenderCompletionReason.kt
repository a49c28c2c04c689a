package com.netflix.nfgsdk.internal.qoe.api.navigation

/**
 * How the render of a screen ended, ending its render-navigation session: drawn ([Success]), not
 * drawn ([Failed]), left before it was drawn ([Cancelled]) or replaced by a newer session
 * ([Superseded]); [Default] when the caller gives none.
 */
enum class RenderCompletionReason {
    Success,
    Failed,
    Cancelled,
    Superseded,
    Default,
}
