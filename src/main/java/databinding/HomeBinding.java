/*
 * Wraps an inflated home2 layout (screen B) so its fragment reaches the views through fields
 * instead of looking them up itself. inflate builds the view tree, attaches it only on request,
 * and hands it to the private constructor. The constructor resolves every field once with
 * findViewById on that root, and the fields never change afterwards. The binding holds the content
 * column, the slider list, four banner pagers and 24 tile pairs. In each pair the icon id repeats
 * the tile's number, as menu456913 and icon_menu456913 do.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.exlusoft.otoreport.R;

/**
 * View binding of layout/home2.xml (home screen B), written by hand as view binding would make it:
 * one field per view that the fragment reads.
 */
public final class HomeBinding {
    /**
     * The top view of the inflated layout, the one object every field below was looked up from.
     */
    private final View root;

    public final LinearLayout mainContent;
    /**
     * The list the fragment fills after the backend reply; the screen B tests wait for it to get
     * an adapter.
     */
    public final RecyclerView sliderList;
    /**
     * Four banner pagers, first to fourth, each matched to its own id.
     */
    public final ViewPager firstBannerPager;
    public final ViewPager secondBannerPager;
    public final ViewPager thirdBannerPager;
    public final ViewPager fourthBannerPager;
    /**
     * Tiles come as pairs: a LinearLayout container, then its ImageView icon. The number is kept
     * exactly as in the layout ids, so a tile's field, its id and its icon id all carry the same
     * number.
     */
    public final LinearLayout menu456913;
    public final ImageView iconMenu456913;
    public final LinearLayout menu456916;
    public final ImageView iconMenu456916;
    public final LinearLayout menu456917;
    public final ImageView iconMenu456917;
    public final LinearLayout menu456914;
    public final ImageView iconMenu456914;
    public final LinearLayout menu456310;
    public final ImageView iconMenu456310;
    public final LinearLayout menu456309;
    public final ImageView iconMenu456309;
    public final LinearLayout menu310720;
    public final ImageView iconMenu310720;
    public final LinearLayout menu456312;
    public final ImageView iconMenu456312;
    public final LinearLayout menu310718;
    public final ImageView iconMenu310718;
    public final LinearLayout menu456313;
    public final ImageView iconMenu456313;
    public final LinearLayout menu456311;
    public final ImageView iconMenu456311;
    public final LinearLayout menu310716;
    public final ImageView iconMenu310716;
    public final LinearLayout menu310717;
    public final ImageView iconMenu310717;
    public final LinearLayout menu456314;
    public final ImageView iconMenu456314;
    public final LinearLayout menu456915;
    public final ImageView iconMenu456915;
    public final LinearLayout menu456911;
    public final ImageView iconMenu456911;
    public final LinearLayout menu310721;
    public final ImageView iconMenu310721;
    public final LinearLayout menu458596;
    public final ImageView iconMenu458596;
    public final LinearLayout menu310719;
    public final ImageView iconMenu310719;
    public final LinearLayout menu310769;
    public final ImageView iconMenu310769;
    public final LinearLayout menu310723;
    public final ImageView iconMenu310723;
    public final LinearLayout menu310724;
    public final ImageView iconMenu310724;
    public final LinearLayout menu310725;
    public final ImageView iconMenu310725;
    public final LinearLayout menu456874;
    public final ImageView iconMenu456874;

    /**
     * Private, so a binding only comes from inflate and root is always a home2 tree. R.id is
     * shared by all layouts, so an id that compiles but is absent from home2 does not fail here:
     * findViewById gives null and the field stays null.
     */
    private HomeBinding(View root) {
        this.root = root;
        mainContent = root.findViewById(R.id.main_content);
        sliderList = root.findViewById(R.id.slider_list);
        firstBannerPager = root.findViewById(R.id.first_banner_pager);
        secondBannerPager = root.findViewById(R.id.second_banner_pager);
        thirdBannerPager = root.findViewById(R.id.third_banner_pager);
        fourthBannerPager = root.findViewById(R.id.fourth_banner_pager);
        // Each lookup searches the whole subtree of root on its own, so the order of these lines
        // has no effect beyond matching the field order.
        menu456913 = root.findViewById(R.id.menu456913);
        iconMenu456913 = root.findViewById(R.id.icon_menu456913);
        menu456916 = root.findViewById(R.id.menu456916);
        iconMenu456916 = root.findViewById(R.id.icon_menu456916);
        menu456917 = root.findViewById(R.id.menu456917);
        iconMenu456917 = root.findViewById(R.id.icon_menu456917);
        menu456914 = root.findViewById(R.id.menu456914);
        iconMenu456914 = root.findViewById(R.id.icon_menu456914);
        menu456310 = root.findViewById(R.id.menu456310);
        iconMenu456310 = root.findViewById(R.id.icon_menu456310);
        menu456309 = root.findViewById(R.id.menu456309);
        iconMenu456309 = root.findViewById(R.id.icon_menu456309);
        menu310720 = root.findViewById(R.id.menu310720);
        iconMenu310720 = root.findViewById(R.id.icon_menu310720);
        menu456312 = root.findViewById(R.id.menu456312);
        iconMenu456312 = root.findViewById(R.id.icon_menu456312);
        menu310718 = root.findViewById(R.id.menu310718);
        iconMenu310718 = root.findViewById(R.id.icon_menu310718);
        menu456313 = root.findViewById(R.id.menu456313);
        iconMenu456313 = root.findViewById(R.id.icon_menu456313);
        menu456311 = root.findViewById(R.id.menu456311);
        iconMenu456311 = root.findViewById(R.id.icon_menu456311);
        menu310716 = root.findViewById(R.id.menu310716);
        iconMenu310716 = root.findViewById(R.id.icon_menu310716);
        menu310717 = root.findViewById(R.id.menu310717);
        iconMenu310717 = root.findViewById(R.id.icon_menu310717);
        menu456314 = root.findViewById(R.id.menu456314);
        iconMenu456314 = root.findViewById(R.id.icon_menu456314);
        menu456915 = root.findViewById(R.id.menu456915);
        iconMenu456915 = root.findViewById(R.id.icon_menu456915);
        menu456911 = root.findViewById(R.id.menu456911);
        iconMenu456911 = root.findViewById(R.id.icon_menu456911);
        menu310721 = root.findViewById(R.id.menu310721);
        iconMenu310721 = root.findViewById(R.id.icon_menu310721);
        menu458596 = root.findViewById(R.id.menu458596);
        iconMenu458596 = root.findViewById(R.id.icon_menu458596);
        menu310719 = root.findViewById(R.id.menu310719);
        iconMenu310719 = root.findViewById(R.id.icon_menu310719);
        menu310769 = root.findViewById(R.id.menu310769);
        iconMenu310769 = root.findViewById(R.id.icon_menu310769);
        menu310723 = root.findViewById(R.id.menu310723);
        iconMenu310723 = root.findViewById(R.id.icon_menu310723);
        menu310724 = root.findViewById(R.id.menu310724);
        iconMenu310724 = root.findViewById(R.id.icon_menu310724);
        menu310725 = root.findViewById(R.id.menu310725);
        iconMenu310725 = root.findViewById(R.id.icon_menu310725);
        menu456874 = root.findViewById(R.id.menu456874);
        iconMenu456874 = root.findViewById(R.id.icon_menu456874);
    }

    /**
     * Returns the same root on every call; the host must use this view, since every field belongs
     * to it.
     */
    public View getRoot() {
        return root;
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it. With
     * false, parent may be null and the root comes back detached.
     */
    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout's own root; with true,
        // inflate would return parent, and the constructor would search the wrong tree.
        View root = inflater.inflate(R.layout.home2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HomeBinding(root);
    }
}
