/*
 * Pool implementation that holds one PoolConfig and one PoolOptions in final fields; the
 * no-argument constructor fills both with fresh default instances.
 */
package pool;

import pooling.Pool;

/**
 * A pool of reusable objects.
 */
public final class ObjectPool implements Pool {
    public final PoolConfig config;
    public final PoolOptions options;

    public ObjectPool() {
        this(new PoolConfig(), new PoolOptions());
    }

    public ObjectPool(PoolConfig config, PoolOptions options) {
        this.config = config;
        this.options = options;
    }
}
