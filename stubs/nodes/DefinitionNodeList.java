// Stand-in for a kotlinx.coroutines internal node list (internal API of the served library).
package nodes;

import kotlinx.coroutines.internal.LockFreeLinkedListHead;

public class DefinitionNodeList extends LockFreeLinkedListHead {
}
