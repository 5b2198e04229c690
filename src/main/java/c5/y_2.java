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
     * Merges addedContext into context. CopyableThreadContextElements that share a key are combined
     * through mergeForChild; every other element is carried over with plus.
     */
    private static final CoroutineContext foldCopies(CoroutineContext context, CoroutineContext addedContext, boolean isChild) {
        boolean hasLeftCopyable = hasCopyableElements(context);
        boolean hasRightCopyable = hasCopyableElements(addedContext);
        // When neither side holds a CopyableThreadContextElement, the two contexts are combined with
        // plus directly and no fold runs.
        if (!hasLeftCopyable && !hasRightCopyable) {
            return context.plus(addedContext);
        }
        // ref holds what is left of addedContext. Each copyable key matched during the fold is removed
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
                // Only copyable elements are merged. Any other element passes through unchanged.
                if (!(element instanceof CopyableThreadContextElement)) {
                    return result.plus(element);
                }
                CoroutineContext.Element newElement = ref.element.get(element.getKey());
                // With no counterpart under this key, the left element is kept, or its copyForChild()
                // when isChild is set.
                if (newElement == null) {
                    CopyableThreadContextElement copyable = (CopyableThreadContextElement) element;
                    return result.plus(isChild ? copyable.copyForChild() : copyable);
                }
                // The matched key is dropped from the remainder before merging, so the final plus
                // does not bring it back.
                ref.element = ref.element.minusKey(element.getKey());
                return result.plus(((CopyableThreadContextElement) element).mergeForChild(newElement));
            }
        }
        CoroutineContext merged = context.fold(initial, new MergeFold());
        // Leftover copyable elements of the added context are passed through y_2$a, which turns each
        // into its copyForChild().
        if (hasRightCopyable) {
            ref.element = ref.element.fold(initial, y_2$a.INSTANCE);
        }
        return merged.plus(ref.element);
    }

    public static final String getCoroutineName(CoroutineContext context) {
        return null;
    }

    private static final boolean hasCopyableElements(CoroutineContext context) {
        return context.fold(Boolean.FALSE, y_2$c.INSTANCE).booleanValue();
    }

    public static final CoroutineContext newCoroutineContext(CoroutineScope scope, CoroutineContext context) {
        CoroutineContext newContext = foldCopies(scope.getCoroutineContext(), context, true);
        // Adds the default dispatcher unless the context already is it or already holds an interceptor.
        return (newContext == Dispatchers.getDefault() || newContext.get(ContinuationInterceptor.Key) != null) ? newContext : newContext.plus(Dispatchers.getDefault());
    }

    public static final UndispatchedCoroutine<?> undispatchedCompletion(CoroutineStackFrame frame) {
        // Walks caller frames until a DispatchedCoroutine frame or the end of the chain, and returns
        // the first UndispatchedCoroutine met. The starting frame itself is never tested.
        while (!(frame instanceof DispatchedCoroutine)) {
            frame = frame.getCallerFrame();
            if (frame == null) {
                return null;
            }
            if (frame instanceof UndispatchedCoroutine) {
                return (UndispatchedCoroutine) frame;
            }
        }
        return null;
    }

    public static final UndispatchedCoroutine<?> updateUndispatchedCompletion(Continuation<?> continuation, CoroutineContext context, Object countOrElement) {
        if (continuation instanceof CoroutineStackFrame) {
            // Without an UndispatchedMarker in the context, no frame lookup is done.
            if (context.get(UndispatchedMarker.Key) == null) {
                return null;
            }
            UndispatchedCoroutine<?> stackFrame = undispatchedCompletion((CoroutineStackFrame) continuation);
            if (stackFrame != null) {
                // The frame found is handed context and countOrElement before it is returned.
                stackFrame.saveThreadContext(context, countOrElement);
            }
            return stackFrame;
        }
        return null;
    }
}
