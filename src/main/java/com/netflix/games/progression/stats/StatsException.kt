package com.netflix.games.progression.stats

import com.apollographql.apollo3.exception.ApolloException
import unnamed._u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1

/**
 * Thrown when a stats API call fails.
 */
class StatsException internal constructor(
  @JvmField val errorCode: Int,
  e: ApolloException
) : Exception(_u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1.`_ۡ۳ێ_ېۂ۴`(6001), e)
