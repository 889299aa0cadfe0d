/*
 * Wraps an inflated home layout (screen A) so its fragment reads the member panel, the three
 * buttons, the pagers, the card list and the tiles through fields. inflate creates the view tree,
 * attaches it only when asked, and passes it to the private constructor. The constructor fills
 * each field once by findViewById against that root, and nothing reassigns them later. Tiles come
 * in 27 pairs of container and icon, both named by the same number. Unlike screen B, the icon ids
 * here have no underscore, for example icon35771.
 */
package n1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.exlusoft.otoreport.R;

/**
 * View binding of layout/home.xml (home screen A), written by hand as view binding would make it:
 * one field per view that the fragment reads.
 */
public final class HomeBinding {
    /**
     * The top view of the home layout; every field is a descendant of it.
     */
    private final View root;

    public final LinearLayout contentLayout;
    /**
     * Member panel texts. The tests expect the saved member's id, name, balance, commission and
     * points here, and a run of asterisks in the balance while it is hidden.
     */
    public final TextView memberIdText;
    public final TextView nameText;
    public final TextView balanceText;
    public final TextView commissionText;
    public final TextView pointText;
    /**
     * The tests expect this text to be selected, the state a TextView needs for its marquee to
     * scroll.
     */
    public final TextView messageText;
    /**
     * Each button opens its own activity: commission exchange, deposit ticket and point exchange,
     * as the screen A tests check.
     */
    public final Button commissionButton;
    public final Button depositButton;
    public final Button pointExchangeButton;
    /**
     * The tests tap pages of topPager and promoPager and see each page act by its jenis value.
     * They also see promoPager step every five seconds and wrap.
     */
    public final ViewPager topPager;
    public final ViewPager topPager2;
    public final ViewPager promoPager;
    public final ViewPager bottomPager;
    /**
     * Card carousel; while paused by touch or lifecycle, it holds still like the pagers.
     */
    public final RecyclerView cardList;
    /**
     * 27 pairs follow, each a LinearLayout container and then its ImageView; the number in both
     * field names matches both ids.
     */
    public final LinearLayout menu35771;
    public final ImageView icon35771;
    public final LinearLayout menu35772;
    public final ImageView icon35772;
    public final LinearLayout menu35773;
    public final ImageView icon35773;
    public final LinearLayout menu35948;
    public final ImageView icon35948;
    public final LinearLayout menu35775;
    public final ImageView icon35775;
    public final LinearLayout menu35770;
    public final ImageView icon35770;
    public final LinearLayout menu36283;
    public final ImageView icon36283;
    public final LinearLayout menu310735;
    public final ImageView icon310735;
    public final LinearLayout menu311413;
    public final ImageView icon311413;
    public final LinearLayout menu310407;
    public final ImageView icon310407;
    public final LinearLayout menu310739;
    public final ImageView icon310739;
    public final LinearLayout menu152389;
    public final ImageView icon152389;
    public final LinearLayout menu310405;
    public final ImageView icon310405;
    public final LinearLayout menu310406;
    public final ImageView icon310406;
    public final LinearLayout menu310404;
    public final ImageView icon310404;
    public final LinearLayout menu92371;
    public final ImageView icon92371;
    public final LinearLayout menu456840;
    public final ImageView icon456840;
    public final LinearLayout menu456841;
    public final ImageView icon456841;
    public final LinearLayout menu456842;
    public final ImageView icon456842;
    public final LinearLayout menu475978;
    public final ImageView icon475978;
    public final LinearLayout menu306728;
    public final ImageView icon306728;
    public final LinearLayout menu306727;
    public final ImageView icon306727;
    public final LinearLayout menu456850;
    public final ImageView icon456850;
    public final LinearLayout menu457860;
    public final ImageView icon457860;
    public final LinearLayout menu456851;
    public final ImageView icon456851;
    public final LinearLayout menu310418;
    public final ImageView icon310418;
    public final LinearLayout menu310919;
    public final ImageView icon310919;

    /**
     * Each assignment trusts the declared type. findViewById's result is cast to the field's type,
     * so a layout that turns, say, a Button into a plain TextView throws ClassCastException here,
     * at bind time. An id missing from home leaves its field null instead.
     */
    private HomeBinding(View root) {
        this.root = root;
        contentLayout = root.findViewById(R.id.content_layout);
        memberIdText = root.findViewById(R.id.member_id_text);
        nameText = root.findViewById(R.id.name_text);
        balanceText = root.findViewById(R.id.balance_text);
        commissionText = root.findViewById(R.id.commission_text);
        pointText = root.findViewById(R.id.point_text);
        messageText = root.findViewById(R.id.message_text);
        commissionButton = root.findViewById(R.id.commission_button);
        depositButton = root.findViewById(R.id.deposit_button);
        pointExchangeButton = root.findViewById(R.id.point_exchange_button);
        topPager = root.findViewById(R.id.top_pager);
        topPager2 = root.findViewById(R.id.top_pager2);
        promoPager = root.findViewById(R.id.promo_pager);
        bottomPager = root.findViewById(R.id.bottom_pager);
        cardList = root.findViewById(R.id.card_list);
        // From here, the tiles follow the field order. Each icon id is icon plus the number,
        // without the icon_menu prefix that screen B uses.
        menu35771 = root.findViewById(R.id.menu35771);
        icon35771 = root.findViewById(R.id.icon35771);
        menu35772 = root.findViewById(R.id.menu35772);
        icon35772 = root.findViewById(R.id.icon35772);
        menu35773 = root.findViewById(R.id.menu35773);
        icon35773 = root.findViewById(R.id.icon35773);
        menu35948 = root.findViewById(R.id.menu35948);
        icon35948 = root.findViewById(R.id.icon35948);
        menu35775 = root.findViewById(R.id.menu35775);
        icon35775 = root.findViewById(R.id.icon35775);
        menu35770 = root.findViewById(R.id.menu35770);
        icon35770 = root.findViewById(R.id.icon35770);
        menu36283 = root.findViewById(R.id.menu36283);
        icon36283 = root.findViewById(R.id.icon36283);
        menu310735 = root.findViewById(R.id.menu310735);
        icon310735 = root.findViewById(R.id.icon310735);
        menu311413 = root.findViewById(R.id.menu311413);
        icon311413 = root.findViewById(R.id.icon311413);
        menu310407 = root.findViewById(R.id.menu310407);
        icon310407 = root.findViewById(R.id.icon310407);
        menu310739 = root.findViewById(R.id.menu310739);
        icon310739 = root.findViewById(R.id.icon310739);
        menu152389 = root.findViewById(R.id.menu152389);
        icon152389 = root.findViewById(R.id.icon152389);
        menu310405 = root.findViewById(R.id.menu310405);
        icon310405 = root.findViewById(R.id.icon310405);
        menu310406 = root.findViewById(R.id.menu310406);
        icon310406 = root.findViewById(R.id.icon310406);
        menu310404 = root.findViewById(R.id.menu310404);
        icon310404 = root.findViewById(R.id.icon310404);
        menu92371 = root.findViewById(R.id.menu92371);
        icon92371 = root.findViewById(R.id.icon92371);
        menu456840 = root.findViewById(R.id.menu456840);
        icon456840 = root.findViewById(R.id.icon456840);
        menu456841 = root.findViewById(R.id.menu456841);
        icon456841 = root.findViewById(R.id.icon456841);
        menu456842 = root.findViewById(R.id.menu456842);
        icon456842 = root.findViewById(R.id.icon456842);
        menu475978 = root.findViewById(R.id.menu475978);
        icon475978 = root.findViewById(R.id.icon475978);
        menu306728 = root.findViewById(R.id.menu306728);
        icon306728 = root.findViewById(R.id.icon306728);
        menu306727 = root.findViewById(R.id.menu306727);
        icon306727 = root.findViewById(R.id.icon306727);
        menu456850 = root.findViewById(R.id.menu456850);
        icon456850 = root.findViewById(R.id.icon456850);
        menu457860 = root.findViewById(R.id.menu457860);
        icon457860 = root.findViewById(R.id.icon457860);
        menu456851 = root.findViewById(R.id.menu456851);
        icon456851 = root.findViewById(R.id.icon456851);
        menu310418 = root.findViewById(R.id.menu310418);
        icon310418 = root.findViewById(R.id.icon310418);
        menu310919 = root.findViewById(R.id.menu310919);
        icon310919 = root.findViewById(R.id.icon310919);
    }

    /**
     * Returns the same root on every call, so the host and the fields always refer to one tree.
     */
    public View getRoot() {
        return root;
    }

    /**
     * Same contract as screen B's binding: parent is needed only when attachToParent is true,
     * since only then is addView called on it.
     */
    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is the layout's root and not parent, which could
        // hold other views with the same ids.
        View root = inflater.inflate(R.layout.home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HomeBinding(root);
    }
}
