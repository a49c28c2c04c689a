package com.netflix.nfgsdk.internal.qoe.api.navigation

/** Told once when an image or screen has finished rendering, and how. */
interface RenderCompletionListener {
    fun onRenderEnded(reason: RenderCompletionReason)
}
