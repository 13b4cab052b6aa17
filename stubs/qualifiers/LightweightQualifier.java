// Stand-in for Firebase's @Lightweight executor qualifier (not served by any registry).
package qualifiers;

public @interface LightweightQualifier {
}
