// Stand-in for a material time picker internal (not public in the served library).
package com.google.android.material.timepicker;

public class e_2 {
    public void m() {
    }
}
