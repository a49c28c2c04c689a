package com.netflix.games.performance.telemetry

import unnamed.StringCatalogTheta

/**
 * Send this event when the first time user experience has completed.
 */
class FirstTimeUserExperienceComplete : InGameEvent(StringCatalogTheta.resolveString(5830))
