/*
 * Builds a dependency graph of agents and checks it. The constructor indexes every agent by its
 * name and copies the extra agents. It then calls indexDependencies, which resolves each
 * dependency name against that index and records the dependent under the dependency's name,
 * throwing IllegalArgumentException on a name it cannot resolve. checkCycle walks dependencies
 * depth first, using visitedAgents as the stack of agents on the current path. The static message
 * fields are filled by initStrings from the static initializer before any instance logs.
 */
package app.agent;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.Agent;
import com.netflix.mediaclient.util.Checks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AgentGraph {
  /**
   * Keyed by getAgentName(); a later agent with the same name replaces an earlier one, since put
   * overwrites.
   */
  public final HashMap<String, Agent> agentsByName;
  /**
   * Maps a dependency's name to the agents that list it. Example: if A depends on B and C depends
   * on B, the entry for B is [A, C] in list order; an agent that lists the same dependency twice
   * is added twice.
   */
  public final HashMap<String, List<Agent>> dependentsByName;
  public final ArrayList<Agent> extraAgents;
  static String instanceMessage;
  static String unknownDependencySuffix;
  static String agentCountMessage;
  static String linkMessage;
  static String missingMiddle;
  static String cyclePrefix;
  static String missingPrefix;
  static String selfDependencyPrefix;
  static String unknownDependencyPrefix;
  static String emptyExtrasMessage;
  static String selfDependencySuffix;
  static String missingSuffix;
  static String separator;
  static String logTag;
  static String listMessage;
  /**
   * Holds the agents on the current checkCycle path: each call adds its agent on entry and removes
   * it on normal return, so the list is empty again after a walk that threw nothing; if a check
   * throws, the agents on the path stay in it.
   */
  public final ArrayList<Agent> visitedAgents;

  static {
    // Runs once when the class loads, so the log tag and messages are assigned before the first
    // constructor call logs with them.
    initStrings(false);
  }

  public AgentGraph(List agents, List extras) {
    super();
    agentsByName = new HashMap<>();
    dependentsByName = new HashMap<>();
    extraAgents = new ArrayList<>();
    visitedAgents = new ArrayList<>();
    Object[] objArray = new Object[1];
    objArray[0] = (Object) this.hashCode();
    Log.debugFormat(logTag, instanceMessage, objArray);
    // The non-null check comes before agents.size() and the loop below, which both dereference the
    // list.
    Checks.checkNotNull(agents, listMessage);
    objArray = new Object[1];
    objArray[0] = (Object) agents.size();
    Log.debugFormat(logTag, agentCountMessage, objArray);

    // Every agent is indexed before indexDependencies runs, so an agent may depend on one that
    // appears later in the list.
    for (Agent agent : (List<Agent>) agents) {
        this.agentsByName.put(agent.getAgentName(), agent);
    }

    this.extraAgents.addAll((List<Agent>) extras);
    // Only logs; an empty extras list is accepted.
    if (extras.isEmpty()) {
        Log.debug(logTag, emptyExtrasMessage);
    }

    this.indexDependencies(agents);
  }

  public final void indexDependencies(final List agents) {
    for (Agent childAgent : (List<Agent>) agents) {
        for (String dependencyName : (List<String>) childAgent.getDependencies()) {
            final Agent agent;
            // HashMap lookup uses String.equals, so this match is exact and case-sensitive, unlike
            // the equalsIgnoreCase comparison in checkCycle.
            agent = (Agent)this.agentsByName.get(dependencyName);
            if (agent == null) {
                throw new IllegalArgumentException( unknownDependencyPrefix + dependencyName + unknownDependencySuffix);
            }

            // Creates the dependents list the first time a dependency is seen, then later
            // dependents are appended to the same list.
            List childrenOfDependency = this.dependentsByName.computeIfAbsent(agent.getAgentName(), (dependencyNames) -> {
                return new ArrayList();
            });
            childrenOfDependency.add(childAgent);
            Object[] objArray1;
            Object[] objArray = new Object[2];
            objArray[0] =  childAgent.getAgentName();
            objArray1 = objArray;
            objArray[1] =agent.getAgentName();

            Log.debugFormat(logTag, linkMessage, objArray1);
        }
    }
  }

    /**
     * With repeat false the assignments below run once; with repeat true the nested call assigns
     * every field and the assignments then run a second time.
     */
    public static void initStrings(boolean repeat) {
        if (repeat) {
            initStrings(false);
        }

        instanceMessage = StringDecoder.decode("");
        unknownDependencySuffix = StringDecoder.decode("");
        linkMessage = StringDecoder.decode("");
        missingMiddle = StringDecoder.decode("");
        cyclePrefix = StringDecoder.decode("");
        missingPrefix = StringDecoder.decode("");
        selfDependencyPrefix = StringDecoder.decode("");
        unknownDependencyPrefix = StringDecoder.decode("");
        emptyExtrasMessage = StringDecoder.decode("");
        selfDependencySuffix = StringDecoder.decode("");
        missingSuffix = StringDecoder.decode("");
        separator = StringDecoder.decode("");
        agentCountMessage = StringDecoder.decode("");
        logTag = StringDecoder.decode("");
        listMessage = StringDecoder.decode("");
    }

    /**
     * name is the agent the walk started from, compared ignoring case against each dependency
     * name; agent is the node being expanded. Recursion depth equals the length of the dependency
     * chain being followed.
     */
    public final void checkCycle(final  String name, Agent agent) {
    this.visitedAgents.add(agent);
        for (String agentName : (List<String>) agent.getDependencies()) {
      if (name.equalsIgnoreCase(agentName)) {
          throw new IllegalArgumentException(selfDependencyPrefix
                  + name + separator + agent.getAgentName() + selfDependencySuffix);
      }
        Agent nextAgent = (Agent) this.agentsByName.get(agentName);
        if (nextAgent == null) {
                throw new IllegalArgumentException(missingPrefix + agent.getAgentName()
                        + missingMiddle + agentName + missingSuffix);
        }

        // contains uses equals, so reaching an agent already on the path reports a cycle. Example:
        // checkCycle("X", A) with A→B→A puts A, then B, on the path; at B the dependency A is
        // found in visitedAgents and the exception is thrown.
        if (this.visitedAgents.contains(nextAgent)) {
                throw new IllegalArgumentException(cyclePrefix + nextAgent.getAgentName()
                        + separator + agent.getAgentName());
        }

      this.checkCycle(name, nextAgent);
    }
    // Removing on return lets another branch reach the same agent without a report, so a diamond
    // A→B, A→C, B→D, C→D passes.
    this.visitedAgents.remove(agent);
  }
}
