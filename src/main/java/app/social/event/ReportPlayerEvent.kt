package app.social.event

import app.model.ReportPlayerData

/** Sends a report about a player with what the user filled in. */
data class ReportPlayerEvent(val reportPlayerData: ReportPlayerData) : ActionEvent
