package app.social.event

import app.model.SocialPlayer

/** The report entry of the actions sheet, with the player to report. */
data class OnReportPlayerClick(val report: SocialPlayer) : ActionEvent
