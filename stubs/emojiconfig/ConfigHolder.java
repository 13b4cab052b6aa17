// Stand-in for emoji2's font provider helper (library internal; not served by any registry).
package emojiconfig;

public class ConfigHolder {
}
