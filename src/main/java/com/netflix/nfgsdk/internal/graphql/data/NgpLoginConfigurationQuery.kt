/*
 * Result data of the login configuration query; the configuration and the country list may each be
 * null.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo3.api.Query
import app.ngp.Country
import app.ngp.LoginConfiguration

class NgpLoginConfigurationQuery {
    data class Data(
        val ngpLoginConfiguration: LoginConfiguration?,
        val countries: List<Country>?
    ) : Query.Data
}
