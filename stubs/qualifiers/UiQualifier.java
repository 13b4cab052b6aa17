// Stand-in for Firebase's @UiThread executor qualifier (not served by any registry).
package qualifiers;

public @interface UiQualifier {
}
