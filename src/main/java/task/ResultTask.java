/*
 * The result field is volatile, so a value set on one thread is seen by reads on another.
 */
package task;

public final class ResultTask {
  private volatile Object result;

  public void setResult(Object result) {
    this.result = result;
  }

  public Object getResult() {
    return result;
  }
}
