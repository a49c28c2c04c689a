package com.netflix.cl.model.event.session.action;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.Exclusive;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringTable1;
import unnamed.StringTable3;
import unnamed.StringCatalogBeta;

/**
 * Navigate to a new view from a parent view with the given command
 */
public class Navigate extends ActionTracked implements Exclusive {
  private AppView view;
  private AppView parentView;
  private CommandValue command;

  /**
   * Constructs a Navigate action with the specified view, parentView, command,
   * and trackingInfo
   * @param view The view navigate to
   * @param parentView The originating view
   * @param command the command that triggered navigation
   * @param trackingInfo UI tracking info for this action
   */
  public Navigate(AppView view, AppView parentView, CommandValue command,
      TrackingInfo trackingInfo) {
    // ActionTracked stores the tracking info, and Action has already added its type before
    // "Navigate" is added.
    super(trackingInfo);
    this.addContextType("Navigate");
    // All three references are kept as given without null checks, and the getters return these
    // same objects.
    this.view = view;
    this.parentView = parentView;
    this.command = command;
  }

  /**
   * @return The command that triggered navigation
   */
  public CommandValue getCommand() {
    return command;
  }

  /**
   * @return The View the navigate was triggered from
   */
  public AppView getParentView() {
    return parentView;
  }

  /**
   * @return The View navigated to
   */
  public AppView getView() {
    return view;
  }

  @Override
  public JSONObject toJSONObject() {
    JSONObject jsonParent = super.toJSONObject();
    // The view, parent view and command each go under their own key, on top of the action and
    // tracking output.
    ExtCLUtils.addObjectToJson(jsonParent, StringTable1.decodeLabel(2077), view);
    ExtCLUtils.addObjectToJson(jsonParent, StringTable3.decodeLabel(4646), parentView);
    ExtCLUtils.addObjectToJson(jsonParent, StringCatalogBeta.decodeValue(368), command);
    return jsonParent;
  }

}
