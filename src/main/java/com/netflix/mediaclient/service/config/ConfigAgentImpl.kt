package com.netflix.mediaclient.service.config

/** The config agent's implementation, under the name some callers cast to. */
typealias ConfigAgentImpl = ConfigRepository
