// Stand-in for a library's toString helper: a class name followed by a chain of values (not served by any registry).
package format;

import com.ironsource.mediationsdk.C_2;

public class DescriptionBuilder {
    private final String name;
    private final C_2 head = new C_2(9, false);
    public Object tail = head;

    public DescriptionBuilder(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(name).append('{');
        String sep = "";
        for (C_2 node = (C_2) head.S; node != null; node = (C_2) node.S, sep = ", ") {
            text.append(sep).append(node.R);
        }
        return text.append('}').toString();
    }
}
