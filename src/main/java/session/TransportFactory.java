/*
 * Creates a RequestBody session, either with defaults or from a given config and options.
 */
package session;

import request.RequestBody;

/**
 * Makes the sessions that requests are sent through.
 */
public interface TransportFactory {
    RequestBody createSession();

    RequestBody createSession(SessionConfig config, SessionOptions options);
}
