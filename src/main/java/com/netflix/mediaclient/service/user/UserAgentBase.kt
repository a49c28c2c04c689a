/*
 * Gives subclasses shared handles taken from a UserAgentImpl: its session ProfileUserAgent, its
 * account manager, that session's package name and the client context. It also keeps the
 * AccountService as eventBus. The handler argument is accepted but not stored.
 */
package com.netflix.mediaclient.service.user

import app.msl.AccountService
import android.content.Context
import android.os.Handler

/**
 * Abstract base class for common functionality for [UserAgentImpl].
 */
abstract class UserAgentBase(handler: Handler, userAgent: UserAgentImpl, eventBus: AccountService) {
    val appPackageName: String
    val context: Context
    val eventBus: AccountService
    val profileUserAgent: ProfileUserAgent
    val stateHolder: SsoTokenStore
    val userAgent: UserAgentImpl

    init {
        this.userAgent = userAgent
        this.eventBus = eventBus
        val sessionState = userAgent.sessionState
        // profileUserAgent and appPackageName both come from sessionState, so the package name is
        // the one that agent reads from its own context.
        profileUserAgent = sessionState
        this.stateHolder = userAgent.getAccountManager()
        appPackageName = sessionState.appPackageName
        context = userAgent.clientContext.getContext()
    }

    companion object {
        private lateinit var eventBusParamName: String

        private lateinit var handlerParamName: String

        private lateinit var userAgentParamName: String

        private lateinit var packageNameMessage: String

        /**
         * Runs once when the companion is loaded, so the lateinit strings are assigned before any
         * use.
         */
        init {
            initStaticStrings(false)
        }

        fun initStaticStrings(isInit: Boolean) {
            if (isInit) {
                initStaticStrings(false)
            }
            userAgentParamName = CachedUserRegistry.decryptString("")
            packageNameMessage = CachedUserRegistry.decryptString("")
            handlerParamName = CachedUserRegistry.decryptString("")
            eventBusParamName = CachedUserRegistry.decryptString("")
        }
    }
}
