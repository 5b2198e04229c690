// Stand-in for kotlinx.coroutines' DispatchedCoroutine frame: a frame with its caller.
package c5;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * Holds only the caller frame given at construction. Unlike kotlinx.coroutines'
 * DispatchedCoroutine, it is not a coroutine and has no context or continuation to resume.
 */
public class DispatchedCoroutine implements CoroutineStackFrame {
    private final CoroutineStackFrame caller;

    public DispatchedCoroutine(CoroutineStackFrame caller) { this.caller = caller; }

    public CoroutineStackFrame getCallerFrame() { return caller; }

    public StackTraceElement getStackTraceElement() { return null; }
}
