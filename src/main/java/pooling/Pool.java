package pooling;

/**
 * A pool of reusable objects.
 */
public interface Pool {
}
