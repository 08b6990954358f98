/*
 * Fluent builder for ParamKeyValue whose two setters copy the working instance with copyOnWrite
 * before delegating to static ParamKeyValue helpers, then return this for chaining.
 */
package app.keyset;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder;

/**
 * Builder for {@link ParamKeyValue}.
 */
public final class ParamKeyValueBuilder extends GeneratedMessageLite.Builder<
    ParamKeyValue, ParamKeyValueBuilder>
    implements MessageLiteOrBuilder {
  ParamKeyValueBuilder() {
    super(ParamKeyValue.DEFAULT_INSTANCE);
  }

  public final ParamKeyValueBuilder setKeyValue(ByteString value) {
    // Without this copy, a change could reach a message already returned by build().
    copyOnWrite();
    ParamKeyValue.setKeyValue(instance, value);
    return this;
  }

  public final ParamKeyValueBuilder setParams(EmptyMessage value) {
    copyOnWrite();
    ParamKeyValue.setParams(instance, value);
    return this;
  }
}
