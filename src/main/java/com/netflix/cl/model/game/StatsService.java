package com.netflix.cl.model.game;

/** Values of the client-logging field StatsService. */
public enum StatsService {
    fetchAggregatedStat
}
