package com.netflix.cl.model.event.session;

import com.netflix.cl.model.event.session.action.ValidateInput;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringCatalogEpsilon;

/**
 * Event indicates an input field rejected validation with the specified error
 */
public class ValidateInputRejected extends SessionEnded {
  private String error;

  /**
   * Constructs a ValidateInputRejected event with the triggering session action and error type
   * @param validateInput the ValidateInput action where the error occurred
   * @param error the error type associated with the input error
   */
  public ValidateInputRejected(ValidateInput validateInput, String error) {
    // Only a ValidateInput can be the ended session here, while ActionFailed accepts any Session.
    super(validateInput);
    this.addContextType("ValidateInputRejected");
    this.error = error;
  }

  @Override
  public JSONObject toJSONObject() {
    JSONObject jsonParent = super.toJSONObject();
    // The error string goes in unchanged beside the SessionEnded fields. Null handling is left to
    // addStringToJson.
    ExtCLUtils.addStringToJson(jsonParent, StringCatalogEpsilon.decodeName(1711), error);
    return jsonParent;
  }

}
