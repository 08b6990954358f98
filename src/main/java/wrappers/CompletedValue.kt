/*
 * Wraps a DeferredValue and always reports a nullable descriptor, whatever the wrapped descriptor
 * says; the wrapped value is kept in value.
 */
package wrappers

import values.DeferredValue
import values.ValueDescriptor

/** The nullable form of [value]: the same values, and null as well. */
class CompletedValue<T : Any>(val value: DeferredValue<T>) : DeferredValue<T?> {
    override val descriptor: ValueDescriptor = object : ValueDescriptor {
        override val isNullable = true
    }
}
