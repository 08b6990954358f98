/*
 * Collects annotation properties for a named field and builds a FieldDescriptor from them.
 * Properties are keyed by annotation type, so a second annotation of the same type replaces the
 * first. The map is only created on the first addProperty call.
 */
package descriptors;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DescriptorBuilder {
  private final String name;
  private HashMap<Class<?>, Object> properties = null;

  DescriptorBuilder(String name) {
    this.name = name;
  }

  public <T extends Annotation> DescriptorBuilder addProperty(T property) {
    if (properties == null) {
      properties = new HashMap<>();
    }

    properties.put(property.annotationType(), property);
    return this;
  }

  public FieldDescriptor build() {
    // Copies the map, so properties added after build do not change descriptors that were already
    // built.
    Map<Class<?>, Object> properties =
        this.properties == null
            ? Collections.emptyMap()
            : Collections.unmodifiableMap(new HashMap<>(this.properties));
    return new FieldDescriptor(name, properties);
  }
}
