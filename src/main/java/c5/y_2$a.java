package c5;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Fold step: copyable elements enter the result as their copyForChild(), and all others enter
 * unchanged.
 */
final class y_2$a extends Lambda<CoroutineContext> implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    public static final y_2$a INSTANCE = new y_2$a();

    y_2$a() {
        super(2);
    }

    @Override
    public final CoroutineContext invoke(CoroutineContext result, CoroutineContext.Element element) {
        return element instanceof CopyableThreadContextElement ? result.plus(((CopyableThreadContextElement) element).copyForChild()) : result.plus(element);
    }
}
