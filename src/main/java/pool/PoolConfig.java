package pool;

/**
 * How a ObjectPool is set up.
 */
public final class PoolConfig {
}
