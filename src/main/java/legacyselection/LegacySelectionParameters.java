package legacyselection;

import selection.SelectionParameters;

/**
 * Constraints on the tracks that the legacy player may select.
 */
public final class LegacySelectionParameters extends SelectionParameters {
}
