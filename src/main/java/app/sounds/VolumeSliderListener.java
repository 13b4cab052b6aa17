package app.sounds;

import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.t.dogtrans.R;

import util.Util;

public final class VolumeSliderListener implements Slider.OnChangeListener {
    public final WhistleFragment fragment;

    public VolumeSliderListener(WhistleFragment whistleFragment) {
        this.fragment = whistleFragment;
    }

    /**
     * The fraction is dropped and the tone gets the frequency the label shows. For example,
     * 1000.7 labels 1000 and plays 1000 Hz.
     */
    @Override
    public final void onValueChange(Slider object, float f, boolean fromUser) {
        Slider slider = (Slider) object;
        int i = (int) f;
        WhistleFragment fragment = this.fragment;
        TextView textView = fragment.volumeText;
        StringBuilder reportFreq = Util.formatNumber(i, "", " ");
        reportFreq.append(fragment.resources.getString(R.string.unit_hz));
        textView.setText(reportFreq.toString());
        fragment.tone.frequency = i;
    }
}
