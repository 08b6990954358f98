/*
 * Collects ValueSources in a public mutable list in the order they arrive; receive appends to the
 * given registry and keeps duplicates.
 */
package app.registry

import app.deferred.ValueSource

/** Keeps the value sources it receives, in order. */
class SourceRegistry {
    val sources = mutableListOf<ValueSource>()

    companion object {
        fun receive(registry: SourceRegistry, source: ValueSource) {
            registry.sources += source
        }
    }
}
