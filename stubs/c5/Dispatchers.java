// Stand-in for kotlinx.coroutines' Dispatchers: getDefault() is the shared default
// dispatcher, an interceptor that runs continuations where they are.
package c5;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

/**
 * Hands out one shared interceptor as the default dispatcher. Unlike kotlinx.coroutines, where
 * Dispatchers.Default runs work on a shared thread pool, this interceptor returns each
 * continuation unchanged, so resumed code stays on the calling thread, and releasing a
 * continuation does nothing.
 */
public final class Dispatchers {
    private static final ContinuationInterceptor D = new Default();

    private Dispatchers() {}

    public static ContinuationInterceptor getDefault() { return D; }

    static final class Default extends AbstractCoroutineContextElement implements ContinuationInterceptor {
        Default() { super(ContinuationInterceptor.Key); }

        @SuppressWarnings("unchecked")
        public <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation) {
            return (Continuation<T>) continuation;
        }

        public void releaseInterceptedContinuation(Continuation<?> continuation) {}
    }
}
