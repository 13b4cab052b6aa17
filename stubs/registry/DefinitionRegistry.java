// Stand-in for a registry of node lists by definition (library internal; not served by any registry).
package registry;

import definition.Definition;
import java.util.HashMap;
import java.util.Map;
import nodes.DefinitionNodeList;

public class DefinitionRegistry {
    public final Map<Definition, DefinitionNodeList> lists = new HashMap<>();

    public Object find(Definition definition) {
        return lists.get(definition);
    }
}
