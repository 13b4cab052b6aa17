/*
 * Returns a new mutable builder holding first followed by second; for example, start("a",
 * "b").append("c") gives abc.
 */
package app.text;

/**
 * Starts a StringBuilder from two pieces of text, for messages assembled with further appends.
 */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static StringBuilder start(String first, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        return builder;
    }
}
