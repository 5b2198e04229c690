// Stand-in for kotlinx.coroutines' UndispatchedCoroutine: frame saving a (context, value) pair per thread.
package c5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * Keeps a caller frame and, per thread, the last context and value passed to saveThreadContext,
 * which saved() reads back. Unlike kotlinx.coroutines' UndispatchedCoroutine, its context is
 * always empty, resumeWith ignores its result, and no saved thread context is ever restored after
 * resuming.
 */
public class UndispatchedCoroutine<T> implements CoroutineStackFrame, Continuation<T> {
    private final CoroutineStackFrame caller;
    private final ThreadLocal<Object[]> saved = new ThreadLocal<>();

    public UndispatchedCoroutine(CoroutineStackFrame caller) { this.caller = caller; }

    public CoroutineStackFrame getCallerFrame() { return caller; }

    public StackTraceElement getStackTraceElement() { return null; }

    public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }

    public void resumeWith(Object result) {}

    public void saveThreadContext(CoroutineContext context, Object value) { saved.set(new Object[] {context, value}); }

    // {context, value} from the last saveThreadContext on this thread, or null.
    public Object[] saved() { return saved.get(); }
}
