/*
 * Owns one result task, created with it and never replaced.
 */
package task;

public final class TaskCompletion {
  public final ResultTask task = new ResultTask();
}
