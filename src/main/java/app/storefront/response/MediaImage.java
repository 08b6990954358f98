/*
 * Builds a media image record from a JsonObject. Each entry is dispatched on c(key), converted
 * into a typed value and stored in q under its key, and a key without a case throws U4.h. Nested
 * objects become Image, Amount and MediaPresentation instances, and mediaContentType is parsed
 * into a MediaContentType. Any Throwable from parsing is rethrown unchanged through sneakyThrow.
 * The getters read values back by key and cast them to the stored types.
 */
package app.storefront.response;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Map;

public final class MediaImage extends U4.a_2<MediaImage>
    implements Media, Identifiable, Node, MetafieldReference {
  public MediaImage(JsonObject _v) {
    try {
      for (Map.Entry<String, JsonElement> _f : _v.entrySet()) {
        String _fk = _f.getKey();
        switch (c(_fk)) {
          case "id":
            {
              q.put(_fk, new U4.e_2(i(_f.getValue(), _fk)));
              break;
            }
          case "__typename":
            {
              q.put(_fk, i(_f.getValue(), _fk));
              break;
            }
          case "mediaContentType":
            {
              // The value passes through i and then MediaContentType.parse, which is the type
              // getMediaContentType casts back to.
              q.put(_fk, MediaContentType.parse(i(_f.getValue(), _fk)));
              break;
            }
          case "previewImage":
            {
              // previewImage, alt and presentation become null for a JsonNull value. Items in
              // sources are not checked.
              q.put(
                  _fk,
                  (_f.getValue() instanceof JsonNull)
                      ? null
                      : new Image(h(_f.getValue(), _fk)));
              break;
            }
          case "image":
            {
              // image follows the same JsonNull rule as previewImage, and both are built as Image.
              q.put(_fk, (_f.getValue() instanceof JsonNull) ? null : new Image(h(_f.getValue(), _fk)));
              break;
            }
          case "alt":
            {
              q.put(_fk, (_f.getValue() instanceof JsonNull) ? null : i(_f.getValue(), _fk));
              break;
            }
          case "sources":
            {
              ArrayList<Amount> _list0 = new ArrayList<>();
              for (JsonElement _item0 : d(_f.getValue(), _fk)) {
                // Each source is built as Amount with a second argument of 9 and added to a new
                // list.
                _list0.add(new Amount(h(_item0, _fk), 9));
              }
              q.put(_fk, _list0);
              break;
            }
          case "presentation":
            {
              // presentation is built as MediaPresentation with a second argument of 1.
              q.put(
                  _fk,
                  (_f.getValue() instanceof JsonNull)
                      ? null
                      : new MediaPresentation(h(_f.getValue(), _fk), 1));
              break;
            }
          default:
            {
              throw new U4.h(this, _fk, _f.getValue());
            }
        }
      }
    } catch (Throwable _e) {
      throw sneakyThrow(_e);
    }
  }

  /**
   * Overrides a method declared by a supertype; the cast matches what the mediaContentType branch
   * stored.
   */
  @Override
  public final MediaContentType getMediaContentType() {
    return (MediaContentType) b("mediaContentType");
  }

  /**
   * The id branch stores a U4.e_2, so this cast matches a parsed id.
   */
  @Override
  public final U4.e_2 getId() {
    return (U4.e_2) b("id");
  }

  public final Image getImage() {
    return (Image) b("image");
  }

  public final Image getPreviewImage() {
    return (Image) b("previewImage");
  }

  public final String getAlt() {
    return (String) b("alt");
  }

  // Passes on checked parse errors without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
