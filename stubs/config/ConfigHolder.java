// Stand-in for an R8-merged library configuration holder (not served by any registry).
package config;

public class ConfigHolder {
}
