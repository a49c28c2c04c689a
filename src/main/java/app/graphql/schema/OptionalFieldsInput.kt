package app.graphql.schema

/**
 * The by-entity-treatment capabilities input under the name its request serializer uses.
 */
typealias OptionalFieldsInput = PinotCapabilitiesByEntityTreatmentInput
