/*
 * Receives a TaskResult whose value has type T through onResult.
 */
package app.callbacks2;

public interface ResultCallback<T> {

  void onResult(TaskResult<T> result);
}
