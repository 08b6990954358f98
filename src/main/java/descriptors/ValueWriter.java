/*
 * Writes typed values, each tagged with a FieldDescriptor. Every method returns a ValueWriter, so
 * calls can be chained, and may throw IOException.
 */
package descriptors;

import java.io.IOException;

public interface ValueWriter {
  ValueWriter writeBoolean(FieldDescriptor parent, boolean value) throws IOException;

  ValueWriter writeInt(FieldDescriptor parent, int value) throws IOException;

  ValueWriter writeDouble(FieldDescriptor parent, double value) throws IOException;

  ValueWriter writeLong(FieldDescriptor parent, long value) throws IOException;

  ValueWriter writeObject(FieldDescriptor parent, Object value) throws IOException;
}
