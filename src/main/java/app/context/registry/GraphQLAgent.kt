package app.context.registry

import com.netflix.mediaclient.service.Agent

/**
 * The agent that sends the SDK's requests and holds its GraphQL client ([RequestAgent]); other
 * agents look it up by this type.
 */
interface GraphQLAgent : Agent
