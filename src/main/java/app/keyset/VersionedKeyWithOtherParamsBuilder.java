package app.keyset;

import com.google.crypto.tink.shaded.protobuf.M_2;
import com.google.crypto.tink.shaded.protobuf.p_2;
import com.google.crypto.tink.shaded.protobuf.x0_2;
import com.google.crypto.tink.shaded.protobuf.y0_2;

public final class VersionedKeyWithOtherParamsBuilder extends M_2<
        VersionedKeyWithOtherParams, VersionedKeyWithOtherParamsBuilder>
    implements y0_2 {
  VersionedKeyWithOtherParamsBuilder() {
    super(VersionedKeyWithOtherParams.DEFAULT_INSTANCE);
  }

  @Override
  public final x0_2 a() {
    return o_3();
  }

  public final VersionedKeyWithOtherParamsBuilder setKeyValue(p_2 value) {
    n();
    VersionedKeyWithOtherParams.setKeyValue(r, value);
    return this;
  }

  public final VersionedKeyWithOtherParamsBuilder setParams(OtherKeyParams value) {
    n();
    VersionedKeyWithOtherParams.setParams(r, value);
    return this;
  }

  public final VersionedKeyWithOtherParamsBuilder clearVersion() {
    n();
    VersionedKeyWithOtherParams.clearVersion(r);
    return this;
  }
}
