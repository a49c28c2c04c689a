/*
 * Starts an account refresh for the user agent. It builds an AccountDataFetcher over the agent's
 * GraphQL repository, launches a RefreshAccountCoroutine on Dispatchers.IO and returns at once.
 * Results arrive later through the optional callback.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import app.query.ApolloGraphQLRepository
import app.login.AccountDataFetcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RefreshAccountWorkflow(@JvmField val userService: UserAgentImpl) {
    fun refreshAccount(callback: `RefreshAccountWorkflow$RefreshAccountCallback`?, keepSession: Boolean) {
        userService.context.getApplicationContext()
        val packageName = userService.sessionState.context.packageName
        Log.debug(
            StringDecoder.decode(""),
            packageName + StringDecoder.decode("")
        )
        // The cast requires an ApolloGraphQLRepository; any other type throws here, before any
        // coroutine starts.
        val fetcher =
            AccountDataFetcher(userService.getGraphQLRepository() as ApolloGraphQLRepository)
        CoroutineScope(Dispatchers.IO).launch {
            RefreshAccountCoroutine(
                fetcher,
                this@RefreshAccountWorkflow,
                packageName,
                keepSession,
                callback
            ).run()
        }
    }

    companion object
}
