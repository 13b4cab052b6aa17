// Stand-in for the Google AI client SDK's text prompt part (not served by any registry).
package com.google.ai.client.generativeai.type;

public final class TextPart implements Part {
    public final String text;

    public TextPart(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
