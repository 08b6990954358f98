package app.keyset;

import com.google.crypto.tink.shaded.protobuf.M_2;
import com.google.crypto.tink.shaded.protobuf.p_2;
import com.google.crypto.tink.shaded.protobuf.x0_2;
import com.google.crypto.tink.shaded.protobuf.y0_2;

public final class VersionedKeyWithParamsBuilder extends M_2<
        VersionedKeyWithParams, VersionedKeyWithParamsBuilder>
    implements y0_2 {
  VersionedKeyWithParamsBuilder() {
    super(VersionedKeyWithParams.DEFAULT_INSTANCE);
  }

  @Override
  public final x0_2 a() {
    return o_3();
  }

  public final VersionedKeyWithParamsBuilder setKeyValue(p_2 value) {
    n();
    VersionedKeyWithParams.setKeyValue(r, value);
    return this;
  }

  public final VersionedKeyWithParamsBuilder setParams(KeyParams value) {
    n();
    VersionedKeyWithParams.setParams(r, value);
    return this;
  }

  public final VersionedKeyWithParamsBuilder clearVersion() {
    n();
    VersionedKeyWithParams.clearVersion(r);
    return this;
  }
}
