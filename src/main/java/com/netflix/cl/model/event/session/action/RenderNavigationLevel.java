package com.netflix.cl.model.event.session.action;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.Exclusive;
import com.netflix.cl.model.TrackingInfo;

/**
 * The session of one screen being drawn, from its start until it shows (or fails); the logger keeps one at a time.
 */
public class RenderNavigationLevel extends Action implements Exclusive {
  private final AppView view;
  private final AppView parentView;
  private final CommandValue command;
  private final TrackingInfo trackingInfo;
  private final String navigationId;
  private final boolean isCached;
  private final Long startTime;

  public RenderNavigationLevel(AppView view, AppView parentView, CommandValue command, TrackingInfo trackingInfo,
      String navigationId, boolean isCached, Long startTime) {
    super();
    this.addContextType("RenderNavigationLevel");
    this.view = view;
    this.parentView = parentView;
    this.command = command;
    this.trackingInfo = trackingInfo;
    this.navigationId = navigationId;
    this.isCached = isCached;
    this.startTime = startTime;
  }
}
