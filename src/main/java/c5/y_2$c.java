package c5;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Fold step that turns true once any element is a CopyableThreadContextElement. After that the
 * flag stays true for the rest of the fold.
 */
final class y_2$c extends Lambda<Boolean> implements Function2<Boolean, CoroutineContext.Element, Boolean> {
    public static final y_2$c INSTANCE = new y_2$c();

    y_2$c() {
        super(2);
    }

    public final Boolean invoke(boolean found, CoroutineContext.Element element) {
        return Boolean.valueOf(found || (element instanceof CopyableThreadContextElement));
    }

    @Override
    public Boolean invoke(Boolean found, CoroutineContext.Element element) {
        return invoke(found.booleanValue(), element);
    }
}
