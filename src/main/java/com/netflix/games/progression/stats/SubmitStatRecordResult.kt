/*
 * Pairs a submitted stat record with its aggregated value, which may be null.
 */
package com.netflix.games.progression.stats

data class SubmitStatRecordResult(val submittedStat: StatRecord, val aggregatedStat: AggregatedStat?)
