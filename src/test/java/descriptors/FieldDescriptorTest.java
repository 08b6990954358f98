/*
 * Checks that a FieldDescriptor keeps one property per annotation type, with a later property of
 * the same type replacing the earlier one. It also checks that reusing a builder leaves
 * descriptors already built unchanged, and pins equality, hashing and toString for name-only
 * descriptors.
 */
package descriptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.junit.Test;

public class FieldDescriptorTest {
    /**
     * RUNTIME retention lets getAnnotation read Tag while the test runs.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @interface Tag {
        int value();
    }

    @Tag(1)
    private int first;

    @Tag(2)
    private int second;

    private static Tag tag(String field) throws Exception {
        return FieldDescriptorTest.class.getDeclaredField(field).getAnnotation(Tag.class);
    }

    @Test
    public void keepsOnePropertyPerAnnotationType() throws Exception {
        DescriptorBuilder builder = FieldDescriptor.of("name").addProperty(tag("first"));
        FieldDescriptor one = builder.build();
        // The builder is reused after build(), yet one still reports 1.
        FieldDescriptor two = builder.addProperty(tag("second")).build();
        assertEquals(1, one.getProperty(Tag.class).value());
        assertEquals(2, two.getProperty(Tag.class).value());
        assertNull(FieldDescriptor.ofName("name").getProperty(Tag.class));
        assertNotEquals(one, two);
        assertEquals(FieldDescriptor.ofName("name"), FieldDescriptor.of("name").build());
        assertEquals(FieldDescriptor.ofName("name").hashCode(), FieldDescriptor.of("name").build().hashCode());
        assertEquals("FieldDescriptor{name=name, properties=[]}", FieldDescriptor.ofName("name").toString());
        // assertSame shows the name is kept as the very reference passed in.
        assertSame("name", one.getName());
    }
}
