package app.keyset;

import com.google.crypto.tink.shaded.protobuf.M_2;
import com.google.crypto.tink.shaded.protobuf.p_2;
import com.google.crypto.tink.shaded.protobuf.x0_2;
import com.google.crypto.tink.shaded.protobuf.y0_2;

/**
 * Builder for {@link KeyValueMessage}.
 */
public final class KeyValueMessageBuilder extends M_2<
    KeyValueMessage, KeyValueMessageBuilder>
    implements y0_2 {
  KeyValueMessageBuilder() {
    super(KeyValueMessage.DEFAULT_INSTANCE);
  }

  @Override
  public final x0_2 a() {
    return o_3();
  }

  public final KeyValueMessageBuilder setKeyValue(p_2 value) {
    n();
    KeyValueMessage.setKeyValue(r, value);
    return this;
  }

  public final KeyValueMessageBuilder clearKeyValue() {
    n();
    KeyValueMessage.clearKeyValue(r);
    return this;
  }
}
