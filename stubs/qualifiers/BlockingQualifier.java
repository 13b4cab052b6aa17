// Stand-in for Firebase's @Blocking executor qualifier (not served by any registry).
package qualifiers;

public @interface BlockingQualifier {
}
