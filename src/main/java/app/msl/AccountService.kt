package app.msl

import com.netflix.mediaclient.service.Agent

/**
 * The agent of the message-security layer that holds the account's credentials ([MslAgent]);
 * other agents look it up by this type.
 */
interface AccountService : Agent
