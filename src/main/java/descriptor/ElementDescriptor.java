/*
 * elementAt takes an index among the elements that elementCount counts.
 */
package descriptor;

/**
 * Describes the elements of a serialized structure, by index.
 */
public interface ElementDescriptor {
    int elementCount();

    Object elementAt(int index);
}
