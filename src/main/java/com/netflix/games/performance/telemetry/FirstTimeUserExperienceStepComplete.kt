package com.netflix.games.performance.telemetry

import unnamed.StringTable8

/**
 * Event for tracking completion of steps within the first time user experience.
 *
 * @constructor Creates a new step.
 *
 * @param stepNumber Step number.
 * @param stepName Short name describing the step.
 * @param stepDesc Any other information about this step.
 */
class FirstTimeUserExperienceStepComplete(
    val stepNumber: Double,
    val stepName: String,
    val stepDesc: String = ""
) : InGameEvent(StringTable8.decodeString(5835))
