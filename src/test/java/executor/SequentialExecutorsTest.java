/*
 * Tests SequentialExecutors.sequential, which runs tasks one after another in submission order
 * even on a multi-thread pool, and carries on after a task throws. It also checks that a rejection
 * from the underlying executor reaches the caller of execute. The worker's toString is checked to
 * show QUEUED and IDLE, and MainThreadExecutor is checked to post to the main looper instead of
 * running inline.
 */
package executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SequentialExecutorsTest {
    @Test
    public void runsTasksInOrderAndGoesOnAfterAThrow() throws Exception {
        // Four threads give room for reordering, yet seen must still read 0 to 199 in order.
        ExecutorService pool = Executors.newFixedThreadPool(4);
        Executor executor = SequentialExecutors.sequential(pool);
        List<Integer> seen = Collections.synchronizedList(new ArrayList<>());
        for (int i = 0; i < 200; i++) {
            int n = i;
            executor.execute(() -> {
                seen.add(n);
                // Task 50 throws, and the remaining 149 must still run.
                if (n == 50) {
                    throw new IllegalStateException("task fails");
                }
            });
        }
        pool.shutdown();
        // Polls until all 200 are seen or the pool has terminated; awaitTermination then waits at
        // most five more seconds.
        while (seen.size() < 200 && !pool.isTerminated()) {
            Thread.sleep(5);
        }
        pool.awaitTermination(5, TimeUnit.SECONDS);
        assertEquals(200, seen.size());
        for (int i = 0; i < 200; i++) {
            assertEquals(i, (int) seen.get(i));
        }
    }

    @Test
    public void rejectedSubmitThrowsAndStateNamesShow() {
        Executor rejecting = task -> {
            throw new RejectedExecutionException("full");
        };
        // The underlying executor rejects, and the exception reaches the caller of execute.
        assertThrows(RejectedExecutionException.class, () -> SequentialExecutors.sequential(rejecting).execute(() -> { }));

        List<Runnable> submitted = new ArrayList<>();
        // submitted::add records the worker without running it, so its state can be read before
        // and after run.
        SequentialExecutor executor = new SequentialExecutor(submitted::add);
        executor.execute(() -> { });
        assertTrue(executor.toString().startsWith("SequentialExecutor@"));
        // One execute submits one worker, which reports QUEUED until run.
        assertEquals("SequentialExecutorWorker{state=QUEUED}", submitted.get(0).toString());
        submitted.get(0).run();
        assertEquals("SequentialExecutorWorker{state=IDLE}", submitted.get(0).toString());
    }

    @Test
    public void mainThreadExecutorPostsToTheMainLooper() {
        List<String> ran = new ArrayList<>();
        MainThreadExecutor.INSTANCE.execute(() -> ran.add("task"));
        // Nothing has run yet because the task was posted; idling the main looper runs it.
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("task"), ran);
    }
}
