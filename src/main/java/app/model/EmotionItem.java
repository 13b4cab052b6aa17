/*
 * Immutable holder of one slider card's image reference, set at construction.
 */
package app.model;

/**
 * One picture card of the purchase screen's slider.
 */
public class EmotionItem {
    public final int image;

    public EmotionItem(int image) {
        this.image = image;
    }
}
