/*
 * Event for a failed auth check that carries only the gameplay session id. It also holds a static
 * XOR helper that turns an encoded string back into text.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogTheta;

public class AuthCheckFailed extends DiscreteEvent {

  private String gameplaySessionId;
  /**
   * Built lazily by the first decodeString call and shared by every later call; it is public and
   * static, so other code can read or replace it.
   */
  public static char[] xorKeyTable;

  public AuthCheckFailed(String gameplaySessionId) {

    addContextType(StringCatalogTheta.stringAt(4682));

    this.gameplaySessionId = gameplaySessionId;

  }

  // Builds the key table on first use, then XORs each character with the key at its index.
  public static String decodeString(String encodedString){
    if (xorKeyTable == null){
      xorKeyTable = new char[32767];
      char lastAdded = 3;

        for (int i = 0; i < 32767; i++) {
          // Because of % 63 each key is at most 62, so the XOR changes only the low six bits of a
          // char. For example, entry 0 is (3 + 3 + 58) % 63 = 1.
          lastAdded = (char) ((lastAdded + (lastAdded ^ i) + 58) % 63);
          xorKeyTable[i] = lastAdded;
        }
    }
    char[] decodedString = new char[encodedString.length()];
    char[] rawChars = encodedString.toCharArray();

    // The table holds 32767 keys, so input longer than that indexes past it and throws. A null
    // input throws on length().
    for (int i = 0; i < encodedString.length(); i++){
      decodedString[i] += (char) (xorKeyTable[i] ^ rawChars[i]);
    }
    return new String(decodedString);
  }

  @Override
  public JSONObject toJSONObject() {
    JSONObject json = super.toJSONObject();

    {
      String __val = this.gameplaySessionId;
      ExtCLUtils.addStringToJson(json, StringCatalogEpsilon.getString(4673), __val);
    }

    return json;
  }

}
