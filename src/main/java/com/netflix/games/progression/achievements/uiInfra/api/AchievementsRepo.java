/*
 * Contract for reading achievements: three methods return Kotlin flows to observe, and two are
 * suspend-style fetches that take a Continuation and return Object.
 */
package com.netflix.games.progression.achievements.uiInfra.api;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import filter.AchievementFilter;

public interface AchievementsRepo {
    Flow observeAchievements();

    Flow observeFilteredAchievements(AchievementFilter filter);

    Flow observeAchievementCount();

    Object fetchAchievementCount(Continuation c);

    Object fetchAchievements(ArrayList arrayList, Continuation c);
}
