// Stand-in for the serial-descriptor builder (kotlinx-serialization internal, not served here).
package a;

import w6.g_2;

public final class a_2 {
    private a_2() {
    }

    public static g_2 b(String serialName, Object kind, g_2[] typeParameters, Object builder) {
        // Keeps only the name and ignores kind, type parameters and builder, unlike
        // kotlinx-serialization, which runs the builder to add elements.
        return new Named(serialName);
    }

    private static final class Named implements g_2 {
        final String name;

        Named(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
