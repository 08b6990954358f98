/*
 * Immutable pair of a name and annotation properties keyed by annotation type. It is built either
 * through of(name) and DescriptorBuilder, or through ofName(name) with no properties. Equality and
 * the hash combine the name with the property map.
 */
package descriptors;

import app.storefront.response.TextHelper;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
  private final String name;
  private final Map<Class<?>, Object> properties;

  FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  public static DescriptorBuilder of(String name) {
    return new DescriptorBuilder(name);
  }

  public static FieldDescriptor ofName(String name) {
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  public final String getName() {
    return name;
  }

  public final <T extends Annotation> T getProperty(Class<T> type) {
    // Returns null when no property of that type was added. The cast holds because addProperty
    // keys each annotation by its own annotationType.
    return (T) properties.get(type);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof FieldDescriptor)) return false;
    FieldDescriptor other = (FieldDescriptor) obj;
    return name.equals(other.name) && properties.equals(other.properties);
  }

  @Override
  public final int hashCode() {
    return ((name.hashCode() * 31) + properties.hashCode());
  }

  @Override
  public final String toString() {
    // Prints only the property values, not their type keys.
    return TextHelper.builder("FieldDescriptor{name=")
        .append(name)
        .append(", properties=")
        .append(properties.values())
        .append("}")
        .toString();
  }
}
