package app.model3

// Names the discovery mapper gives the fragments of a carousel section.
typealias PinotGameEntityListPageInfoFragment = PageInfo3
typealias PinotAppIconFragment = PinotAppIconEntityTreatmentData
typealias GameSummaryFragment = GameSummaryData
typealias HeroImageSubtype2Fragment = Artwork2
typealias PinotMultiHeadlineSectionTreatmentFragment = MultiHeadlineSectionTreatment2

// The social utilities name one social-evidence entry SocialEvidenceItem.
typealias SocialEvidenceItem = SocialEvidence
