/*
 * Builds a raw List of track infos from the renderer index, track group and per-track support
 * values.
 */
package selection;

import media.MediaTrackGroup;

import java.util.List;

/**
 * Lists the candidate tracks of a renderer in a group.
 */
public interface TrackInfoFactory {
    List createInfos(int rendererIndex, MediaTrackGroup group, int[] support);
}
