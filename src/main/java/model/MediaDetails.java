package model;

/**
 * The metadata of the media item that plays.
 */
public final class MediaDetails {
}
