/*
 * Descriptor that tells whether the described values may be null.
 */
package values

/** Describes the values of a DeferredValue. */
interface ValueDescriptor {
    val isNullable: Boolean
}
