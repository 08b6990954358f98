package app.keyset;

import com.google.crypto.tink.shaded.protobuf.D_2;
import com.google.crypto.tink.shaded.protobuf.F0_2;
import com.google.crypto.tink.shaded.protobuf.N_2;
import com.google.crypto.tink.shaded.protobuf.S_2;
import com.google.crypto.tink.shaded.protobuf.T_2;
import com.google.crypto.tink.shaded.protobuf.a0_2;
import com.google.crypto.tink.shaded.protobuf.p_2;
import com.google.crypto.tink.shaded.protobuf.y0_2;
import java.util.Objects;

/**
 * A message containing a version, key and parameters.
 */
public final class VersionedKeyWithOtherParams
        extends T_2<VersionedKeyWithOtherParams, VersionedKeyWithOtherParamsBuilder>
        implements y0_2 {
  private VersionedKeyWithOtherParams() {}
  public static final int KEY_VALUE_FIELD_NUMBER = 2;
  private p_2 keyValue_ = p_2.r;

  public final com.google.crypto.tink.shaded.protobuf.p_2 getKeyValue() {
    return keyValue_;
  }

  static void setKeyValue(VersionedKeyWithOtherParams message, p_2 value) {
    message.keyValue_ = value;
  }

  public static final int PARAMS_FIELD_NUMBER = 3;
  private OtherKeyParams params_;

  public final OtherKeyParams getParams() {
    return params_ == null ? OtherKeyParams.getDefaultInstance() : params_;
  }

  static void setParams(VersionedKeyWithOtherParams message, OtherKeyParams value) {
    Objects.requireNonNull(value);
    message.params_ = value;
  }

  public static final int VERSION_FIELD_NUMBER = 1;
  private int version_;

  public final int getVersion() {
    return version_;
  }

  static void clearVersion(VersionedKeyWithOtherParams message) {
    
    message.version_ = 0;
  }

  public static VersionedKeyWithOtherParamsBuilder newBuilder() {
    return (VersionedKeyWithOtherParamsBuilder) DEFAULT_INSTANCE.p();
  }

  public static VersionedKeyWithOtherParams parseFrom(p_2 data, D_2 extensionRegistry) throws a0_2 {
    return T_2.E(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object q(S_2 method) {
    switch (method.ordinal()) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = new Object[] {
          "version_",
          "keyValue_",
          "params_",
        };
        String info =
                "";
        return T_2.C(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new VersionedKeyWithOtherParams();
      }
      case 4: {
        return new VersionedKeyWithOtherParamsBuilder();
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        F0_2<VersionedKeyWithOtherParams> parser = PARSER;
        if (parser == null) {
          synchronized (VersionedKeyWithOtherParams.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new N_2<VersionedKeyWithOtherParams>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }

  static final VersionedKeyWithOtherParams DEFAULT_INSTANCE;
  static {
    VersionedKeyWithOtherParams defaultInstance = new VersionedKeyWithOtherParams();
    T_2.I(
            VersionedKeyWithOtherParams.class, defaultInstance);
    DEFAULT_INSTANCE = defaultInstance;
  }

  private static volatile F0_2<VersionedKeyWithOtherParams> PARSER;

}
