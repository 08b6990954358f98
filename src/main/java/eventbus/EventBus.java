/*
 * Handlers sit in a CopyOnWriteArrayList, so registering one during a dispatch causes no
 * ConcurrentModificationException; the new handler is first called on the next dispatch.
 */
package eventbus;

import events.Event;
import events.EventHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each dispatched event to every registered handler, in registration order.
 */
public final class EventBus {
    private final List<EventHandler> handlers = new CopyOnWriteArrayList<>();

    public void register(EventHandler handler) {
        handlers.add(handler);
    }

    public static void dispatch(EventBus bus, Event event) {
        for (EventHandler handler : bus.handlers) {
            // An exception from a handler ends the loop, so later handlers miss that event.
            handler.handle(event);
        }
    }
}
