// Stand-in for kotlinx.coroutines' DispatchedCoroutine frame (shrunk name c5.m0_2): a frame with its caller.
package c5;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public class m0_2 implements CoroutineStackFrame {
    private final CoroutineStackFrame caller;

    public m0_2(CoroutineStackFrame caller) { this.caller = caller; }

    public CoroutineStackFrame getCallerFrame() { return caller; }

    public StackTraceElement getStackTraceElement() { return null; }
}
