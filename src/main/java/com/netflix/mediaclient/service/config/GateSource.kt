/*
 * Defines three fixed singleton sources, each carrying a decoded string that ConfigFetchCoroutine
 * logs and passes along.
 */
package com.netflix.mediaclient.service.config

import unnamed.StringPoolEta
import unnamed.StringTable3

sealed class GateSource(val source: String)
{
    object PrimarySource : GateSource(PlayerGateLocation.decode(StringPoolEta.lookup(6614)))

    object SecondarySource : GateSource(PlayerGateLocation.decode(StringTable3.entry(6615)))

    object EmptySource : GateSource(PlayerGateLocation.decode(""))
}
