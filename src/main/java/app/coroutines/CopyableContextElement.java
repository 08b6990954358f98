/*
 * Context element whose copyForChild supplies the element that a child coroutine receives in its
 * place.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * A context element that a child coroutine gets a copy of, not the element itself.
 */
public interface CopyableContextElement extends CoroutineContext.Element {
    CoroutineContext.Element copyForChild();
}
