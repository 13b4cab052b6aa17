// Stand-in for a Firebase measurement configuration object (not served by any registry).
package measurement;

public class Config {
}
