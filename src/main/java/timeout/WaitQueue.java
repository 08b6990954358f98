/*
 * Singly linked timeout nodes reached from one static head, with static accessors for the links
 * and a fixed idle timeout of 60000 ms.
 */
package timeout;

/**
 * A node of the queue of pending timeouts, ordered by deadline after a head node. The queue is
 * guarded by the WaitQueue class monitor.
 */
public class WaitQueue {
    private static final long IDLE_TIMEOUT_MILLIS = 60000L;
    private static final WaitQueue head = new WaitQueue();

    private WaitQueue next;
    /** The System.nanoTime() at which this node times out. */
    public long timeoutAt;

    public static WaitQueue getHead() {
        return head;
    }

    public static WaitQueue getNext(WaitQueue node) {
        return node.next;
    }

    public static void setNext(WaitQueue node, WaitQueue next) {
        node.next = next;
    }

    /** Nanoseconds from now until the node times out. */
    public static long remainingNanos(WaitQueue node, long now) {
        // A positive result means time remains; zero or a negative result means the node is due.
        return node.timeoutAt - now;
    }

    public static long getIdleTimeoutMillis() {
        return IDLE_TIMEOUT_MILLIS;
    }

    public static long getIdleTimeoutNanos() {
        // 60000 ms times 1000000 gives 60000000000 ns.
        return IDLE_TIMEOUT_MILLIS * 1000000L;
    }
}
