/*
 * Builds the candidate list for one renderer index and track group, using the support array the
 * caller passes.
 */
package legacyselection;

import legacysource.LegacyTrackGroup;

import java.util.List;

/**
 * Lists the candidate tracks of a legacy renderer in a group.
 */
public interface LegacyTrackInfoFactory {
    List createLegacyInfos(int rendererIndex, LegacyTrackGroup group, int[] support);
}
