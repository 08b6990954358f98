/*
 * Provides a shared flush callback that casts its target to QueryMappers and otherwise does
 * nothing.
 */
package player.events;

import media.EventFlags;
import support.FlushedEvent;

public final class NoOpListener implements FlushedEvent {
    public static final NoOpListener INSTANCE = new NoOpListener();

    private NoOpListener() {
    }

    @Override
    public final void onFlushed(Object o, EventFlags callback) {
        QueryMappers mappers = (QueryMappers) o;
    }
}
