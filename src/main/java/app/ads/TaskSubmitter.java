/*
 * Combines a fixed list of tasks and wraps two submissions on that combination, together with the
 * scheduler and key, in a ScheduledTask.
 */
package app.ads;

import java.util.List;
import java.util.concurrent.Callable;

public final class TaskSubmitter {
    public final TaskScheduler scheduler;
    public final Object key;
    public final List tasks;

    public TaskSubmitter(TaskScheduler scheduler, Object key, List tasks, TaskSubmitterAccess interceptor) {
        this.scheduler = scheduler;
        this.key = key;
        this.tasks = tasks;
    }

    public final ScheduledTask submit(Callable callable) {
        CombinedFutures futures = FutureCombiner.combine(this.tasks);
        // The empty task runs on the direct executor and the caller's callable on the scheduler's
        // own executor; both results go to the ScheduledTask.
        ResultFuture result = futures.submit(DefaultTasks.EMPTY, AdExecutors.direct);
        return new ScheduledTask(this.scheduler, this.key, null, result, this.tasks, futures.submit(callable, TaskScheduler.getExecutor(this.scheduler)), null);
    }
}
