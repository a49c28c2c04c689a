package com.netflix.cl.model.event.session;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringCatalogLambda;
import unnamed.StringPoolGamma;

/**
 * Profile identity event carrying the profile GUID.
 */
public class ProfileGuid extends ProfileIdentity {
  private String profileGuid;

  /**
   * Constructs a ProfileGuid event with the specified profile
   * @param profileGuid the unique profile identifier
   */
  public ProfileGuid(String profileGuid) {
    super();
    // This runs after ProfileIdentity adds its type, so this more specific type is added last.
    this.addContextType(StringPoolGamma.decodeText(5119));
    this.profileGuid = profileGuid;
  }

  @Override
  public JSONObject toJSONObject() {
    JSONObject jsonParent = super.toJSONObject();
    // The GUID is passed exactly as given to the constructor, with no null or empty check here.
    ExtCLUtils.addStringToJson(jsonParent, StringCatalogLambda.decodeText(5120), this.profileGuid);

    return jsonParent;
  }
}
