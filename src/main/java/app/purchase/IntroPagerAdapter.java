package app.purchase;

import android.database.DataSetObservable;

import com.t.dogtrans.Activity.Act_App_Intro;

/**
 * Only keeps the intro activity for this pager adapter.
 */
public final class IntroPagerAdapter extends P0.a_2 {
    public final Act_App_Intro activity;

    public IntroPagerAdapter(Act_App_Intro activity) {
        this.activity = activity;
        new DataSetObservable();
    }

}
