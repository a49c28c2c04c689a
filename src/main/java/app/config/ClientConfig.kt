package app.config

/**
 * The settings a GraphQL client is built from (see app.graphql2.ServerConfig).
 */
interface ClientConfig
