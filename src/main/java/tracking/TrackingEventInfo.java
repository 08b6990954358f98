package tracking;

/**
 * When and where in the media a legacy event happened.
 */
public final class TrackingEventInfo {
}
