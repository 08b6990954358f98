package app.keyset;

import com.google.crypto.tink.shaded.protobuf.D_2;
import com.google.crypto.tink.shaded.protobuf.F0_2;
import com.google.crypto.tink.shaded.protobuf.N_2;
import com.google.crypto.tink.shaded.protobuf.S_2;
import com.google.crypto.tink.shaded.protobuf.T_2;
import com.google.crypto.tink.shaded.protobuf.a0_2;
import com.google.crypto.tink.shaded.protobuf.y0_2;

/**
 * A message without fields.
 */
public final class EmptyMessage extends T_2<EmptyMessage, EmptyMessageBuilder>
    implements y0_2 {
  private EmptyMessage() {
  }

  public static EmptyMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static EmptyMessage parseFrom(com.google.crypto.tink.shaded.protobuf.p_2 data, D_2 extensionRegistry) throws a0_2 {
    return T_2.E(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  @Override
  @SuppressWarnings("unchecked")
  protected final Object q(S_2 method) {
    switch (method.ordinal()) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1: {
        return null;
      }
      case 2: {
        String info =
            "\u0000\u0000";
        return T_2.C(DEFAULT_INSTANCE, info, null);
      }
      case 3:
        return new EmptyMessage();
      case 4:
        return new EmptyMessageBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        F0_2<EmptyMessage> parser = PARSER;
        if (parser == null) {
          synchronized (EmptyMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new N_2<EmptyMessage>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }


  static final EmptyMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new EmptyMessage();
    T_2.I(
        EmptyMessage.class, DEFAULT_INSTANCE);
  }

  private static volatile F0_2<EmptyMessage> PARSER;

}
