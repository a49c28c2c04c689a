/*
 * Pairs a required Status with an optional Agent: the constructor rejects a null status through
 * Checks.checkNotNull, stores only the status, and returns early when the agent is null.
 */
package app.agent;

import com.netflix.mediaclient.android.app.Status;
import com.netflix.mediaclient.service.Agent;
import com.netflix.mediaclient.util.Checks;

public final class AgentRecord {
  static String nullStatusMessage;
  
  public final Status status;
  
  static {
    initStrings(false);
  }

  public AgentRecord(Status status, Agent agent) {
    Checks.checkNotNull(status, nullStatusMessage);
    this.status = status;
    if (agent == null) {
      return;
    }
    agent.getAgentName();
  }
  
  public static void initStrings(boolean repeat) {
    if (repeat) {
       AgentRecord.initStrings(false);
    }
    nullStatusMessage = StringDecoder.decode("");
  }
}
