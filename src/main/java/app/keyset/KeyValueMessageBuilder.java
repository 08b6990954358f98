/*
 * Fluent builder for KeyValueMessage: each setter first calls copyOnWrite, then passes the working
 * instance to a static KeyValueMessage helper and returns this for chaining.
 */
package app.keyset;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link KeyValueMessage}.
 */
public final class KeyValueMessageBuilder extends GeneratedMessageLite.Builder<
    KeyValueMessage, KeyValueMessageBuilder>
    implements MessageLiteOrBuilder {
  KeyValueMessageBuilder() {
    super(KeyValueMessage.DEFAULT_INSTANCE);
  }

  public final KeyValueMessageBuilder setKeyValue(ByteString value) {
    // Gives the builder a mutable, unshared instance before the change is written.
    copyOnWrite();
    KeyValueMessage.setKeyValue(instance, value);
    return this;
  }

  public final KeyValueMessageBuilder clearKeyValue() {
    copyOnWrite();
    KeyValueMessage.clearKeyValue(instance);
    return this;
  }
}
