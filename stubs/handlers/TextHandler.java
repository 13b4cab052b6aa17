// Stand-in for a library's text handler (not served by any registry).
package handlers;

public class TextHandler {
    public String lastText;

    public static void process(TextHandler handler, String text) {
        handler.lastText = text;
    }
}
