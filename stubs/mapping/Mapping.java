// Stand-in for a Firebase encoders field mapping (not served by any registry).
package mapping;

public class Mapping {
}
