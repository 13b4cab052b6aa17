/*
 * Holds two nine-entry tables of theme attribute ids, one for labels and one for items, each
 * listed in index order 0 to 8.
 */
package app.nav;

import com.t.dogtrans.R;

public abstract class NavItemAttrs {

    public static final int[] labelAttrs = new int[]{R.attr.nav_label_attr_0, R.attr.nav_label_attr_1, R.attr.nav_label_attr_2,
            R.attr.nav_label_attr_3, R.attr.nav_label_attr_4, R.attr.nav_label_attr_5,
            R.attr.nav_label_attr_6, R.attr.nav_label_attr_7, R.attr.nav_label_attr_8};

    public static final int[] itemAttrs = new int[]{R.attr.nav_item_attr_0, R.attr.nav_item_attr_1, R.attr.nav_item_attr_2,
            R.attr.nav_item_attr_3, R.attr.nav_item_attr_4, R.attr.nav_item_attr_5,
            R.attr.nav_item_attr_6, R.attr.nav_item_attr_7, R.attr.nav_item_attr_8};

}
