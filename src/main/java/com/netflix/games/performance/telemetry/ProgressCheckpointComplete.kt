package com.netflix.games.performance.telemetry

import unnamed.StringPoolKappa

/**
 * Event describing that a progress checkpoint has been complete.
 *
 * @property checkpointNumber The number of this step
 * @property checkpointName Name of this step
 * @property checkpointType Type of this step.
 * @property checkpointDesc Any other info about this step
 */
class ProgressCheckpointComplete(
    val checkpointNumber: Double,
    val checkpointName: String,
    val checkpointType: String,
    val checkpointDesc: String = ""
) : InGameEvent(StringPoolKappa.decodeString(5849))
