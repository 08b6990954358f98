/*
 * RequestBody that holds one SessionConfig and one SessionOptions in final fields; the no-argument
 * constructor fills both with fresh default instances.
 */
package session;

import request.RequestBody;

/**
 * A request body that a session buffers.
 */
public final class SessionBuffer implements RequestBody {
    public final SessionConfig config;
    public final SessionOptions options;

    public SessionBuffer() {
        this(new SessionConfig(), new SessionOptions());
    }

    public SessionBuffer(SessionConfig config, SessionOptions options) {
        this.config = config;
        this.options = options;
    }
}
