package taskexec;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;

/** The app's task executor, handing on to androidx's ArchTaskExecutor. */
public final class TaskExecutors {
  private static final TaskExecutors INSTANCE = new TaskExecutors();

  public final TaskExecutor delegate = ArchTaskExecutor.getInstance();

  private TaskExecutors() {}

  public static TaskExecutors getInstance() {
    return INSTANCE;
  }
}
