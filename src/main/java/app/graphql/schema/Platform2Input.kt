package app.graphql.schema

/**
 * Input object the client never fills in: it has no fields here, and its serializer only writes
 * or rejects it as a whole.
 */
class Platform2Input
