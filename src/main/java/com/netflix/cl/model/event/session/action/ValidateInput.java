package com.netflix.cl.model.event.session.action;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.InputKind;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringTable7;
import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogKappa;
import unnamed.StringPoolTheta;

/**
 * Action indicates an input was submitted for validation
 */
public class ValidateInput extends ActionTracked {

  private AppView view;
  private InputKind inputKind;
  private AppView parentView;
  private CommandValue command;
  
  /**
   * Constructs a ValidateInput action with the specified view, inputKind, parentView, command, and trackingInfo
   * @param view The view where the input occurred (may be different from parent view)
   * @param inputKind type of view input
   * @param parentView the view containing the input field not the view itself
   * @param command the command used to trigger action
   * @param trackingInfo UI tracking info for this event
   */
  public ValidateInput(AppView view, InputKind inputKind, AppView parentView, CommandValue command, TrackingInfo trackingInfo) {
    super(trackingInfo);
    addContextType("ValidateInput");
    this.view = view;
    this.inputKind = inputKind;
    this.parentView = parentView;
    this.command = command;
  }

  /**
   * This stays null until the first decodeString call fills it, and it is shared by every caller
   * after that.
   */
  public static char[] decodeTable;

  // Decodes a string by XOR with a lazily generated key table
  public static String decodeString(String passedString)
  {
    if (decodeTable == null)
    {
      // The 32767 entries cap the input length, so a longer string throws
      // ArrayIndexOutOfBoundsException.
      decodeTable = new char[32767];
      int checkSum = 3;
      for (int index = 0; index < decodeTable.length; ++index)
      {
        // checkSum starts at 3 and every term is non-negative, so it stays within 0..62. Each key
        // char therefore only flips the low six bits.
        checkSum = (checkSum + (checkSum ^ index) + 39) % 63;
        decodeTable[index] = (char) checkSum;
      }
    }
    // A null argument throws NullPointerException here.
    char[] characters = new char[passedString.length()];
    char[] letters = passedString.toCharArray();
    for (int index = 0; index < passedString.length(); ++index)
    {
      // The array starts zeroed, so += acts as plain assignment. XOR with the same table undoes
      // itself, so applying decodeString twice gives back the input.
      characters[index] += (char) (letters[index] ^ decodeTable[index]);
    }
    return new String(characters);
  }

  @Override
  public JSONObject toJSONObject() {
    // The view, input kind, parent view and command are added on top of the action and tracking
    // fields.
    JSONObject jsonParent = super.toJSONObject();

    ExtCLUtils.addObjectToJson(jsonParent, StringCatalogKappa.decodeAlias(2077), view);
    ExtCLUtils.addObjectToJson(jsonParent, StringTable7.resolveString(5200), inputKind);
    ExtCLUtils.addObjectToJson(jsonParent, StringPoolTheta.decodeName(4646), parentView);
    ExtCLUtils.addObjectToJson(jsonParent, StringCatalogEpsilon.decodeText(368), command);
    return jsonParent;
  }

}
