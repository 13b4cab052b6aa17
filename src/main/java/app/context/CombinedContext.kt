/*
 * Stores a coroutine context as an immutable chain in which each node holds its newest element and
 * a left context with the older ones. Lookups walk from newest to oldest in a loop, fold visits
 * the oldest first, and minusKey rebuilds only the part of the chain in front of the removed
 * element.
 */
package app.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    @JvmField val element: CoroutineContext.Element,
    @JvmField val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * The innermost left is not a CombinedContext and answers the last lookup itself.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element.get(key)?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)


    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // If this element has the key, left is the result. If the key is absent, the same object
        // comes back; if left shrinks to nothing, element stands alone without a wrapper.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    // Number of elements in the chain; the innermost left is an element too.
    private fun size(): Int {
        var cur = this
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: CoroutineContext.Element): Boolean =
        get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    // Non-recursive implementation for equals
    override fun equals(other: Any?): Boolean {
        // Counts are compared first, so chains of different lengths fail before any lookup.
        return this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)
    }

    /**
     * Unrolls to the sum of every element's hash, so order doesn't matter, the same as for equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"

}
