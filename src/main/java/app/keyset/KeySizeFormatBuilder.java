/*
 * Builder that starts from KeySizeFormat's default instance. setKeySizeTo64 calls copyOnWrite
 * before changing instance, so the shared default instance stays unchanged, and returns the
 * builder for chaining.
 */
package app.keyset;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link KeySizeFormat}.
 */
public final class KeySizeFormatBuilder extends GeneratedMessageLite.Builder<
    KeySizeFormat, KeySizeFormatBuilder>
    implements MessageLiteOrBuilder {
  KeySizeFormatBuilder() {
    super(KeySizeFormat.DEFAULT_INSTANCE);
  }

  public final KeySizeFormatBuilder setKeySizeTo64() {
    copyOnWrite();
    KeySizeFormat.setKeySizeTo64(instance);
    return this;
  }
}
