package app.task;

/**
 * Starts the task of the given {@link TaskDispatcher.TaskHolder}.
 */
public final class DelegatingRunnable implements Runnable {

  public final TaskDispatcher.TaskHolder holder;

  public DelegatingRunnable(TaskDispatcher.TaskHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void run() {
    // holder.task is read when run, not when this runnable is built.
    holder.task.start();
  }
}
