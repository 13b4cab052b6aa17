/*
 * Holds two static int arrays of attribute ids: one with the platform orientation attribute, one
 * with the eight zoom_slider_attr ids in order 0 to 7.
 */
package app.camera.zoom;

import com.t.dogtrans.R;

public abstract class ResourceIds {
    public static final int[] themeAttrs = new int[] {android.R.attr.orientation};
    public static final int[] styleableAttrs = new int[] {
            R.attr.zoom_slider_attr_0, R.attr.zoom_slider_attr_1, R.attr.zoom_slider_attr_2,
            R.attr.zoom_slider_attr_3, R.attr.zoom_slider_attr_4, R.attr.zoom_slider_attr_5,
            R.attr.zoom_slider_attr_6, R.attr.zoom_slider_attr_7
    };
}
