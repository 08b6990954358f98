/*
 * Encodes an object to a writer, both passed untyped as Object.
 */
package descriptors;

import java.io.IOException;

public interface ObjectEncoder<T> {
  void encode(Object object, Object writer) throws IOException;
}
