// Stand-in for the Google AI client SDK's prompt part (not served by any registry).
package com.google.ai.client.generativeai.type;

public interface Part {
}
