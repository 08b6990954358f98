/*
 * Builds, when invoked, a string array with one entry per element of the descriptor. It calls
 * elementAt for each index before decodeString fills that slot.
 */
package json;

import decoding.StringDecoder;
import descriptor.ElementDescriptor;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class StringArrayInitializer extends Lambda<String[]> implements Function0<String[]> {
    final ElementDescriptor reader;
    final StringDecoder decoder;

    StringArrayInitializer(ElementDescriptor reader, StringDecoder decoder) {
        // Arity 0 matches Function0.
        super(0);
        this.reader = reader;
        this.decoder = decoder;
    }

    @Override
    public final String[] invoke() {
        // A count of 0 yields an empty array.
        int count = this.reader.elementCount();
        String[] values = new String[count];

        for (int index = 0; index < count; ++index) {
            this.reader.elementAt(index);
            values[index] = this.decoder.decodeString();
        }

        return values;
    }
}
