package app.graphql.schema

/** A social evidence's type: the enum SocialEvidence.type holds and the resolver's evidence list carries. */
typealias SocialEvidenceType = IdTypeHolder
