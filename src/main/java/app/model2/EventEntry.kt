package app.model2

// The realtime command handlers name the topic event record EventEntry.
typealias EventEntry = Event2
