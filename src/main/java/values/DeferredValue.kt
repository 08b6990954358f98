/*
 * Generic value accessor whose only member is its ValueDescriptor.
 */
package values

/** Reads and writes values of type [T], as its descriptor tells. */
interface DeferredValue<T> {
    val descriptor: ValueDescriptor
}
