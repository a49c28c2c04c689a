package com.netflix.games.performance.telemetry

import unnamed.StringCatalogZeta

/**
 * Send this event when the first time user experience has started.
 */
class FirstTimeUserExperienceStart : InGameEvent(StringCatalogZeta.decodeString(5832))
