// Stand-in for Firebase's @Background executor qualifier (not served by any registry).
package qualifiers;

public @interface BackgroundQualifier {
}
