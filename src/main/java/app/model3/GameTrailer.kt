package app.model3

// The game's trailer fragment is the one-field object that ItemsHolderAdapter reads.
typealias GameTrailer = RecommendedTrailer
typealias CountedItemsAdapter = ItemsHolderAdapter
