package app.drm.auth

import com.netflix.mediaclient.service.Agent

/**
 * The agent that holds the device's DRM identity ([WidevineDeviceIdProvider]); other agents
 * look it up by this type.
 */
interface AuthAgent : Agent
