package events;

/**
 * Something that happened, handed to the handlers of an event bus.
 */
public interface Event {
}
