/*
 * Writes single string or boolean values, returning a ScalarWriter.
 */
package descriptors;

import java.io.IOException;

public interface ScalarWriter {
  ScalarWriter writeString(String value) throws IOException;

  ScalarWriter writeBooleanValue(boolean value) throws IOException;
}
