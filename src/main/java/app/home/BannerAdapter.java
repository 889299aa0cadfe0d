/*
 * Supplies ViewPager pages for a list of banner maps: instantiateItem builds one full-width
 * ImageView per position and hands it to CardAdapter.show, which loads the picture and sets up the
 * tap and touch behaviour. destroyItem takes that view out again. Each page's view is also its key
 * object, and isViewFromObject matches the two by identity, so the pager needs no separate lookup.
 */
package app.home;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.exlusoft.otoreport.library.CardAdapter;

import java.util.List;
import java.util.Map;

/**
 * The ViewPager adapter of banner maps {gambar, jenis, link}: one image page each, of the given
 * height in dp, shown, tapped and touched as CardAdapter.show does.
 */
public class BannerAdapter extends PagerAdapter {
    private final Activity activity;
    private final List<? extends Map<String, String>> items;
    private final int height;
    private final HomeViewModel homeViewModel;

    public BannerAdapter(Activity activity, List<? extends Map<String, String>> items, int height,
                         HomeViewModel homeViewModel) {
        this.activity = activity;
        this.items = items;
        this.height = height;
        this.homeViewModel = homeViewModel;
    }

    @Override
    public int getCount() {
        // The page count follows the list as it stands when the pager asks.
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Height is in dp. With density 2.0, a height of 150 gives a 300-pixel page, and the cast
        // drops any fraction of a pixel.
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (height * activity.getResources().getDisplayMetrics().density)));
        CardAdapter.show(activity, items.get(position), image, homeViewModel);
        // The view is added to the container before it is returned, as PagerAdapter expects;
        // destroyItem relies on the returned object being that same view.
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
