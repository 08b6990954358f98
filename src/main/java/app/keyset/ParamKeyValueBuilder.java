package app.keyset;

import com.google.crypto.tink.shaded.protobuf.M_2;
import com.google.crypto.tink.shaded.protobuf.p_2;
import com.google.crypto.tink.shaded.protobuf.x0_2;
import com.google.crypto.tink.shaded.protobuf.y0_2;

/**
 * Builder for {@link ParamKeyValue}.
 */
public final class ParamKeyValueBuilder extends M_2<
    ParamKeyValue, ParamKeyValueBuilder>
    implements y0_2 {
  ParamKeyValueBuilder() {
    super(ParamKeyValue.DEFAULT_INSTANCE);
  }

  @Override
  public final x0_2 a() {
    return o_3();
  }

  public final ParamKeyValueBuilder setKeyValue(p_2 value) {
    n();
    ParamKeyValue.setKeyValue(r, value);
    return this;
  }

  public final ParamKeyValueBuilder setParams(ParamsMessage value) {
    n();
    ParamKeyValue.setParams(r, value);
    return this;
  }
}
