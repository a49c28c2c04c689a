package com.netflix.mediaclient.ui.menu.discoverylanding

/** The event handler of the discovery screens' previews: it does nothing with the events. */
object FakeDiscoveryMenuFragmentEventHandler : DiscoveryMenuFragmentEventHandler {
    override fun handleEvent(event: DiscoveryMenuFragmentEventHandler.Event) {}
}
