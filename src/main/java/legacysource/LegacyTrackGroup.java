/*
 * Legacy subtype of MediaTrackGroup whose constructor passes the languages straight to the base
 * class.
 */
package legacysource;

import media.MediaTrackGroup;

/**
 * A track group of the legacy player.
 */
public final class LegacyTrackGroup extends MediaTrackGroup {
    public LegacyTrackGroup(String... languages) {
        super(languages);
    }
}
