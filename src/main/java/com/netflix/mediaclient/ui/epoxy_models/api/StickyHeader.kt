package com.netflix.mediaclient.ui.epoxy_models.api

/** An epoxy model that can stay pinned at the top of its list while its section scrolls. */
interface StickyHeader {
    var isSticky: Boolean
}
