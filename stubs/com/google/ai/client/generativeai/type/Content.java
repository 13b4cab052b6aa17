// Stand-in for the Google AI client SDK's prompt content: a role and its parts (not served by any registry).
package com.google.ai.client.generativeai.type;

import java.util.ArrayList;
import java.util.List;

public final class Content {
    public final String role;
    public final List<Part> parts;

    public Content(String role, List<? extends Part> parts) {
        this.role = role;
        this.parts = new ArrayList<>(parts);
    }

    public String getRole() {
        return role;
    }

    public List<Part> getParts() {
        return parts;
    }
}
