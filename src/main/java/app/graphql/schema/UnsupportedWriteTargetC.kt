package app.graphql.schema

/**
 * Input object of one by-entity treatment slot. UnsupportedWriteAdapterC can neither read nor
 * write it, so it carries no fields.
 */
class UnsupportedWriteTargetC
