// Stand-in for kotlinx.coroutines' UndispatchedCoroutine (shrunk name c5.v1_2): frame saving a (context, value) pair per thread.
package c5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public class v1_2<T> implements CoroutineStackFrame, Continuation<T> {
    private final CoroutineStackFrame caller;
    private final ThreadLocal<Object[]> saved = new ThreadLocal<>();

    public v1_2(CoroutineStackFrame caller) { this.caller = caller; }

    public CoroutineStackFrame getCallerFrame() { return caller; }

    public StackTraceElement getStackTraceElement() { return null; }

    public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }

    public void resumeWith(Object result) {}

    public void D0(CoroutineContext context, Object value) { saved.set(new Object[] {context, value}); }

    // {context, value} from the last D0 on this thread, or null.
    public Object[] saved() { return saved.get(); }
}
