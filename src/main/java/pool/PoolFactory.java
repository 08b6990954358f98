/*
 * Creates a Pool, either with defaults or from a given config and options.
 */
package pool;

import pooling.Pool;

/**
 * Makes object pools.
 */
public interface PoolFactory {
    Pool createPool();

    Pool createPool(PoolConfig config, PoolOptions options);
}
