package com.netflix.cl.model.event.session.action;

import com.netflix.cl.model.event.session.Session;
import com.netflix.cl.model.event.session.SessionEnded;

import org.json.JSONObject;

import unnamed.StringTable11;

/**
 * Event indicates an action failed to complete with the specified error
 */
public class ActionFailed extends SessionEnded {
  private String error;

  /**
   * Constructs an ActionFailed event with the specified session and error
   * @param action the corresponding session
   * @param error the error type for the failure
   */
  public ActionFailed(Session action, String error) {
    // Any Session is accepted as the failed action, not only Action subclasses.
    super(action);
    this.addContextType("ActionFailed");
    this.error = error;
  }

  @Override
  public JSONObject toJSONObject() {
    JSONObject jsonParent = super.toJSONObject();
    // This uses the inherited addStringToJson rather than the ExtCLUtils helper that
    // ValidateInputRejected uses.
    addStringToJson(jsonParent, StringTable11.decodeText(1711), error);
    return jsonParent;
  }

}
