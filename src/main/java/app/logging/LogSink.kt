package app.logging

import com.netflix.mediaclient.service.Agent

/**
 * The client-logging agent ([LoggingService]): it sends the events the [com.netflix.cl.Logger]
 * batches. Other agents look it up by this type.
 */
interface LogSink : Agent
