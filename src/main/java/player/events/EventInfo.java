package player.events;

/**
 * When and where in the media an event happened.
 */
public final class EventInfo {
}
