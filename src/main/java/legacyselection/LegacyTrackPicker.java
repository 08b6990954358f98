/*
 * Passes every argument unchanged to TrackPicker.selectByText and returns its list; the legacy
 * parameter and group types are subclasses of SelectionParameters and MediaTrackGroup.
 */
package legacyselection;

import legacysource.LegacyTrackGroup;

import selection.TrackPicker;

import java.util.List;

/**
 * Picks the candidate tracks of a legacy group as TrackPicker does.
 */
public final class LegacyTrackPicker {
    private LegacyTrackPicker() {
    }

    public static List<Integer> selectByText(LegacySelectionParameters parameters, String language, int rendererIndex, LegacyTrackGroup group, int[] support) {
        return TrackPicker.selectByText(parameters, language, rendererIndex, group, support);
    }
}
