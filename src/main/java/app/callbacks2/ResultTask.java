/*
 * Registers raw ResultCallback instances, either with a given Executor or without one.
 */
package app.callbacks2;

import java.util.concurrent.Executor;

public interface ResultTask {
  void addCallbackOn(Executor executor, ResultCallback callback);

  void addCallback(ResultCallback callback);
}
