package app.settings

import com.netflix.mediaclient.service.Agent

/**
 * The agent that holds the SDK's configuration
 * ([com.netflix.mediaclient.service.config.ConfigRepository]); other agents look it up by this type.
 */
interface ConfigAgent : Agent
