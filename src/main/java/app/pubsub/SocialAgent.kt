package app.pubsub

/**
 * The realtime (NRTS) agent, looked up by name in the agent registry; its implementation is
 * app.flowcache.FlowAgent, which holds the topic subscriptions.
 */
interface SocialAgent
