package selection;

/**
 * Constraints on the tracks that may be selected.
 */
public class SelectionParameters {
}
