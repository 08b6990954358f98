/*
 * Folds context elements into an accumulated coroutine context as a two-argument function, using a
 * single shared instance.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ContextCombiner extends Lambda implements Function2 {
    public static final ContextCombiner INSTANCE = new ContextCombiner();
    ContextCombiner() { super(2); }
    @Override
    public final Object invoke(Object acc, Object element) {
        // Copyable elements are added as their child copy, others unchanged; plus lets the added
        // element replace any existing one with the same key.
        return ((CoroutineContext)(acc)).plus((element instanceof CopyableContextElement) ? ((CopyableContextElement)(element)).copyForChild() : ((CoroutineContext.Element)(element)));
    }
}
