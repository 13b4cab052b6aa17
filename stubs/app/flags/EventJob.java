// Stand-in for a Firebase measurement internal class (not served by any registry).
package app.flags;

/** A conditional user property; attribute is the property it sets. */
public class EventJob {
    public ConditionalEvent attribute;
}
