/*
 * Unit tests for two coroutine helpers. Folding contexts with ContextCombiner must replace
 * copyable elements with fresh copies while keeping other elements by identity. ResumeGuard must
 * let a linked list append only while the job's state is still the expected object.
 */
package app.coroutines;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineName;
import linkedlist.LinkedListNode;

import org.junit.Test;

public class CoroutinePartsTest {
    static final class Copyable extends AbstractCoroutineContextElement implements CopyableContextElement {
        static final CoroutineContext.Key<Copyable> KEY = new CoroutineContext.Key<Copyable>() { };

        Copyable() {
            super(KEY);
        }

        @Override
        public CoroutineContext.Element copyForChild() {
            // A new instance on each call lets the test tell a copy from the original by identity.
            return new Copyable();
        }
    }

    @Test
    public void foldCopiesCopyableElements() {
        Copyable copyable = new Copyable();
        CoroutineName name = new CoroutineName("n");
        CoroutineContext folded = (CoroutineContext) ContextCombiner.INSTANCE.invoke(
                ContextCombiner.INSTANCE.invoke(EmptyCoroutineContext.INSTANCE, copyable), name);
        assertSame(name, folded.get(CoroutineName.Key));
        assertTrue(folded.get(Copyable.KEY) != null && folded.get(Copyable.KEY) != copyable);
    }

    @Test
    public void addsOnlyWhileTheJobIsInTheExpectedState() {
        Object expected = new Object();
        Object[] state = {expected};
        // The job reads state[0] on each call, so changing the array entry changes its state.
        Job job = () -> state[0];
        LinkedListNode list = new LinkedListNode();
        LinkedListNode node = new LinkedListNode();
        assertTrue(list.addLastIf(new ResumeGuard(node, job, expected)));
        assertSame(node, list.getNext());
        state[0] = new Object();
        assertFalse(list.addLastIf(new ResumeGuard(new LinkedListNode(), job, expected)));
        // The failed add left the list untouched: the first node still links back to the list
        // head.
        assertSame(list, node.getNext());
    }
}
