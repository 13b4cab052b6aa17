// Stand-in for a merged library configuration holder (not served by any registry).
package config;

public class ConfigHolder {
}
