/*
 * Holds one shared SubmitStatWorkflowFactory, created when the class first loads.
 */
package app.config;

public abstract class Defaults {
   public static final SubmitStatWorkflowFactory defaults = new SubmitStatWorkflowFactory();
}
