package app.social.event

/** The action menu's Block entry: the block confirmation follows that player's profile. */
typealias OnPlayerSelected = OnBlockPlayerClick
