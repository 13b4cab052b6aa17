/*
 * A text view that switches on uniform auto-sizing when it is built, so its text size scales
 * within the library's default size range to fit the view.
 */
package com.t.dogtrans;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

/**
 * A text view whose text shrinks uniformly to fit its bounds.
 */
public class AutofitTextView extends AppCompatTextView {
    public AutofitTextView(Context context) {
        // Passes null attributes to the two-argument constructor, so views created in code get the
        // same auto-size setup.
        this(context, null);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }
}
