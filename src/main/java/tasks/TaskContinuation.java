/*
 * Callback given the finished Google Play services Task, returning the value to hand on.
 */
package tasks;

import com.google.android.gms.tasks.Task;

/**
 * Runs when a task completes.
 */
public interface TaskContinuation {
    Object then(Task task);
}
