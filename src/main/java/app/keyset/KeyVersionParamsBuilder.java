/*
 * Fluent builder for KeyVersionParams; setVersion and setParams each detach the working instance
 * with copyOnWrite, then delegate the write to a static KeyVersionParams helper.
 */
package app.keyset;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

public final class KeyVersionParamsBuilder extends GeneratedMessageLite.Builder<
        KeyVersionParams, KeyVersionParamsBuilder>
    implements MessageLiteOrBuilder {
  /**
   * Seeded with the shared default instance, which copyOnWrite keeps from being changed.
   */
  KeyVersionParamsBuilder() {
    super(KeyVersionParams.DEFAULT_INSTANCE);
  }

  public final KeyVersionParamsBuilder setVersion(int value) {
    copyOnWrite();
    KeyVersionParams.setVersion(instance, value);
    return this;
  }

  public final KeyVersionParamsBuilder setParams(EmptyMessage value) {
    copyOnWrite();
    KeyVersionParams.setParams(instance, value);
    return this;
  }
}
