/*
 * Two-argument folding functions over coroutine context elements, chosen by mode. TO_STRING joins
 * element texts with commas. MERGE_CONTEXTS adds an element to an accumulated context and replaces
 * any element with the same key.
 */
package app.context;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CombineFunction extends Lambda implements Function2 {
    public static final CombineFunction TO_STRING = new CombineFunction(2, 0);
    public static final CombineFunction MERGE_CONTEXTS = new CombineFunction(2, 1);
    public final int mode;

    public CombineFunction(int pos, int mode) {
        super(pos);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object result, Object element) {
        switch (mode) {
            case 0:
                String acc = (String) result;
                Element element2 = (Element) element;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element2, "element");
                // For example, folding elements A then B from "" gives "A", then "A, B".
                return (acc.length() == 0) ? element2.toString() : acc + ", " + element2;
            default:
                CoroutineContextLike acc2 = (CoroutineContextLike) result;
                Element element3 = (Element) element;
                Intrinsics.checkNotNullParameter(acc2, "acc");
                Intrinsics.checkNotNullParameter(element3, "element");
                // Removing the element's key first means the new element replaces an older one
                // with that key rather than sitting beside it.
                CoroutineContextLike removed = acc2.minusKey(element3.getKey());
                EmptyContext empty = EmptyContext.INSTANCE;
                // If the accumulated context held only an element with this key, nothing remains
                // and the new element stands alone.
                if (removed == empty) return element3;

                // The element stored under ElementKey is kept outermost in the combined context
                ElementKey key = ElementKey.INSTANCE;
                KeyedElement keyedElement = (KeyedElement) removed.get(key);
                if (keyedElement == null)
                    return new CombinedContext(element3, removed);
                removed = removed.minusKey(key);
                if (removed == empty)
                    return new CombinedContext(keyedElement, element3);
                // With K under ElementKey, E the new element and X the remainder, the result is
                // CombinedContext(K, CombinedContext(E, X)).
                return new CombinedContext(keyedElement, new CombinedContext(element3, removed));
        }
    }
}
