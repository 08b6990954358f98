package pool;

/**
 * Options of a ObjectPool.
 */
public final class PoolOptions {
}
