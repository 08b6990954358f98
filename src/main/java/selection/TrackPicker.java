/*
 * Static filters over a MediaTrackGroup whose track count is taken from group.languages.length;
 * support needs an entry for every track, because both methods index it by track.
 */
package selection;

import media.MediaTrackGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the candidate tracks of a group: the indices of the tracks that the renderer supports
 * (a support value other than 0) and that the request names.
 */
public final class TrackPicker {
    private TrackPicker() {
    }

    /** The supported tracks among the given indices, in the order given. */
    public static List<Integer> selectByIndices(SelectionParameters parameters, int[] indices, int rendererIndex, MediaTrackGroup group, int[] support) {
        List<Integer> picked = new ArrayList<>();
        for (int index : indices) {
            // Out-of-range indices are skipped before support is read, and duplicates are kept:
            // indices {2, 0, 5} with three tracks and support {1, 0, 4} give [2].
            if (index >= 0 && index < group.languages.length && support[index] != 0) {
                picked.add(index);
            }
        }
        return picked;
    }

    /** The supported tracks in the given language, or all supported tracks for a null language. */
    public static List<Integer> selectByText(SelectionParameters parameters, String language, int rendererIndex, MediaTrackGroup group, int[] support) {
        List<Integer> picked = new ArrayList<>();
        for (int index = 0; index < group.languages.length; index++) {
            // The language match uses equals, so it is exact and case-sensitive: languages {"en",
            // "fr", "en"} with support {1, 1, 0} and "en" give [0].
            if (support[index] != 0 && (language == null || language.equals(group.languages[index]))) {
                picked.add(index);
            }
        }
        return picked;
    }
}
