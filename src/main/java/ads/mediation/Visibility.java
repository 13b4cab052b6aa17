/*
 * Two constants, Display and Gone, carrying no fields or methods.
 */
package ads.mediation;

public enum Visibility {
    Display,
    Gone;
}
