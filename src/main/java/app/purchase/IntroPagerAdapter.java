/*
 * Gives the intro pager one page per entry in the activity's slides array. Each page is built in
 * code from the image resource at that index and the title at the same index of slideTitles. The
 * page view itself is returned to the pager as the page's key, so an identity check matches views
 * to pages and destroyItem can remove the view directly.
 */
package app.purchase;

import android.database.DataSetObservable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.t.dogtrans.Activity.Act_App_Intro;

public final class IntroPagerAdapter extends PagerAdapter {
    public final Act_App_Intro activity;

    public IntroPagerAdapter(Act_App_Intro activity) {
        this.activity = activity;
        new DataSetObservable();
    }

    @Override
    public int getCount() {
        // slideTitles must be at least this long, because instantiateItem indexes it with the same
        // position.
        return activity.slides.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /** One slide: its picture above its caption. */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LinearLayout page = new LinearLayout(container.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(android.view.Gravity.CENTER);
        ImageView image = new ImageView(container.getContext());
        image.setImageResource(activity.slides[position]);
        page.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView caption = new TextView(container.getContext());
        caption.setText(activity.slideTitles[position]);
        caption.setGravity(android.view.Gravity.CENTER);
        caption.setTextSize(22f);
        page.addView(caption, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The page has to be added to the container here, because the pager keeps only the
        // returned object and does not attach it.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
