// Stand-in for ViewPager2's internal current-item holder (package-private in the served library).
package pager;

public class PagerHost {
    public int currentItem;
}
