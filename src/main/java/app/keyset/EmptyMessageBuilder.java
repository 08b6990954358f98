package app.keyset;

import com.google.crypto.tink.shaded.protobuf.M_2;
import com.google.crypto.tink.shaded.protobuf.x0_2;
import com.google.crypto.tink.shaded.protobuf.y0_2;

/**
 * Builder for {@link EmptyMessage}.
 */
public final class EmptyMessageBuilder extends M_2<
    EmptyMessage, EmptyMessageBuilder>
    implements y0_2 {
  EmptyMessageBuilder() {
    super(EmptyMessage.DEFAULT_INSTANCE);
  }

  @Override
  public final x0_2 a() {
    return o_3();
  }
}
