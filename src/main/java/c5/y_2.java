package c5;

public final class y_2 {
    /**
     * Merges addedContext into context. Elements of type x_2 that share a key are combined through
     * A; every other element is carried over with q.
     */
    private static final m4.g_2 a(m4.g_2 context, m4.g_2 addedContext, boolean isChild) {
        boolean hasLeftCopyable = c(context);
        boolean hasRightCopyable = c(addedContext);
        // When neither side holds an x_2 element, the two contexts are combined with q directly
        // and no fold runs.
        if (!hasLeftCopyable && !hasRightCopyable) {
            return context.q(addedContext);
        }
        // ref holds what is left of addedContext. Each x_2 key matched during the fold is removed
        // from it, so it is not added a second time at the end.
        v4.o_2<m4.g_2> ref = new v4.o_2<>();
        ref.e = addedContext;
        m4.h_2 initial = m4.h_2.e;

        // folds the left context, merging copyable elements with their counterparts from the added context
        final class MergeFold extends v4.j_2<m4.g_2> implements u4.p_2<m4.g_2, m4.g_2.b_2, m4.g_2> {
            MergeFold() {
                super(2);
            }

            @Override
            public final m4.g_2 j(m4.g_2 result, m4.g_2.b_2 element) {
                // Only x_2 elements are merged. Any other element passes through unchanged.
                if (!(element instanceof x_2)) {
                    return result.q(element);
                }
                m4.g_2.b_2 newElement = ((m4.g_2) ref.e).a(element.getKey());
                // With no counterpart under this key, the left element is kept, or its H() when
                // isChild is set.
                if (newElement == null) {
                    boolean child = isChild;
                    x_2 copyable = (x_2) element;
                    return result.q(child ? copyable.H() : copyable);
                }
                // The matched key is dropped from the remainder before merging, so the final q
                // does not bring it back.
                ref.e = ((m4.g_2) ref.e).z(element.getKey());
                return result.q(((x_2) element).A(newElement));
            }
        }
        m4.g_2 merged = context.R(initial, new MergeFold());
        // Leftover x_2 elements of the added context are passed through y_2$a, which turns each
        // into its H().
        if (hasRightCopyable) {
            ref.e = ((m4.g_2) ref.e).R(initial, y_2$a.f);
        }
        return merged.q((m4.g_2) ref.e);
    }

    public static final String b(m4.g_2 context) {
        return null;
    }

    private static final boolean c(m4.g_2 context) {
        return ((Boolean) context.R(Boolean.FALSE, y_2$c.f)).booleanValue();
    }

    public static final m4.g_2 d(c0_2 scope, m4.g_2 context) {
        m4.g_2 newContext = a(scope.g(), context, true);
        // Adds p0_2.a() unless the context already is it or already holds an m4.e_2.d element.
        return (newContext == p0_2.a() || newContext.a(m4.e_2.d) != null) ? newContext : newContext.q(p0_2.a());
    }

    public static final v1_2<?> e(o4.d_2 frame) {
        // Walks caller frames through c() until an m0_2 frame or the end of the chain, and returns
        // the first v1_2 met. The starting frame itself is never tested.
        while (!(frame instanceof m0_2)) {
            frame = frame.c();
            if (frame == null) {
                return null;
            }
            if (frame instanceof v1_2) {
                return (v1_2) frame;
            }
        }
        return null;
    }

    public static final v1_2<?> f(m4.d_2<?> continuation, m4.g_2 context, Object countOrElement) {
        if (continuation instanceof o4.d_2) {
            // Without a w1_2.e element in the context, no frame lookup is done.
            if (context.a(w1_2.e) == null) {
                return null;
            }
            v1_2<?> stackFrame = e((o4.d_2) continuation);
            if (stackFrame != null) {
                // The frame found is handed context and countOrElement before it is returned.
                stackFrame.D0(context, countOrElement);
            }
            return stackFrame;
        }
        return null;
    }
}
