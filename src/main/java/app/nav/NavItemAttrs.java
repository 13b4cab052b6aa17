package app.nav;

/**
 * Two fixed lists of nine attribute ids each. The order of the entries is kept as written.
 */
public abstract class NavItemAttrs {

    public static final int[] labelAttrs = new int[]{2130903865, 2130903866, 2130903867, 2130903868,
            2130903869, 2130903870, 2130903871, 2130903872, 2130903873};

    public static final int[] itemAttrs = new int[]{2130903878, 2130903879, 2130903880, 2130903881,
            2130903882, 2130903883, 2130903884, 2130903885, 2130903886};

}
