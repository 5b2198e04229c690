package c5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class y_2 {
    /**
     * Merges addedContext into context. Elements of type x_2 that share a key are combined through
     * A; every other element is carried over with plus.
     */
    private static final CoroutineContext a(CoroutineContext context, CoroutineContext addedContext, boolean isChild) {
        boolean hasLeftCopyable = c(context);
        boolean hasRightCopyable = c(addedContext);
        // When neither side holds an x_2 element, the two contexts are combined with plus directly
        // and no fold runs.
        if (!hasLeftCopyable && !hasRightCopyable) {
            return context.plus(addedContext);
        }
        // ref holds what is left of addedContext. Each x_2 key matched during the fold is removed
        // from it, so it is not added a second time at the end.
        Ref.ObjectRef<CoroutineContext> ref = new Ref.ObjectRef<>();
        ref.element = addedContext;
        EmptyCoroutineContext initial = EmptyCoroutineContext.INSTANCE;

        // folds the left context, merging copyable elements with their counterparts from the added context
        final class MergeFold extends Lambda<CoroutineContext> implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
            MergeFold() {
                super(2);
            }

            @Override
            public final CoroutineContext invoke(CoroutineContext result, CoroutineContext.Element element) {
                // Only x_2 elements are merged. Any other element passes through unchanged.
                if (!(element instanceof x_2)) {
                    return result.plus(element);
                }
                CoroutineContext.Element newElement = ref.element.get(element.getKey());
                // With no counterpart under this key, the left element is kept, or its H() when
                // isChild is set.
                if (newElement == null) {
                    x_2 copyable = (x_2) element;
                    return result.plus(isChild ? copyable.H() : copyable);
                }
                // The matched key is dropped from the remainder before merging, so the final plus
                // does not bring it back.
                ref.element = ref.element.minusKey(element.getKey());
                return result.plus(((x_2) element).A(newElement));
            }
        }
        CoroutineContext merged = context.fold(initial, new MergeFold());
        // Leftover x_2 elements of the added context are passed through y_2$a, which turns each
        // into its H().
        if (hasRightCopyable) {
            ref.element = ref.element.fold(initial, y_2$a.f);
        }
        return merged.plus(ref.element);
    }

    public static final String b(CoroutineContext context) {
        return null;
    }

    private static final boolean c(CoroutineContext context) {
        return context.fold(Boolean.FALSE, y_2$c.f).booleanValue();
    }

    public static final CoroutineContext d(c0_2 scope, CoroutineContext context) {
        CoroutineContext newContext = a(scope.g(), context, true);
        // Adds p0_2.a() unless the context already is it or already holds an interceptor.
        return (newContext == p0_2.a() || newContext.get(ContinuationInterceptor.Key) != null) ? newContext : newContext.plus(p0_2.a());
    }

    public static final v1_2<?> e(CoroutineStackFrame frame) {
        // Walks caller frames through getCallerFrame() until an m0_2 frame or the end of the chain, and returns
        // the first v1_2 met. The starting frame itself is never tested.
        while (!(frame instanceof m0_2)) {
            frame = frame.getCallerFrame();
            if (frame == null) {
                return null;
            }
            if (frame instanceof v1_2) {
                return (v1_2) frame;
            }
        }
        return null;
    }

    public static final v1_2<?> f(Continuation<?> continuation, CoroutineContext context, Object countOrElement) {
        if (continuation instanceof CoroutineStackFrame) {
            // Without a w1_2.e element in the context, no frame lookup is done.
            if (context.get(w1_2.e) == null) {
                return null;
            }
            v1_2<?> stackFrame = e((CoroutineStackFrame) continuation);
            if (stackFrame != null) {
                // The frame found is handed context and countOrElement before it is returned.
                stackFrame.D0(context, countOrElement);
            }
            return stackFrame;
        }
        return null;
    }
}
