package app.keyset;

import com.google.crypto.tink.shaded.protobuf.M_2;
import com.google.crypto.tink.shaded.protobuf.x0_2;
import com.google.crypto.tink.shaded.protobuf.y0_2;

public final class KeyVersionParamsBuilder extends M_2<
        KeyVersionParams, KeyVersionParamsBuilder>
    implements y0_2 {
  KeyVersionParamsBuilder() {
    super(KeyVersionParams.DEFAULT_INSTANCE);
  }

  @Override
  public final x0_2 a() {
    return o_3();
  }

  public final KeyVersionParamsBuilder setVersion(int value) {
    n();
    KeyVersionParams.setVersion(r, value);
    return this;
  }

  public final KeyVersionParamsBuilder setParams(KeyParams value) {
    n();
    KeyVersionParams.setParams(r, value);
    return this;
  }
}
