/*
 * Robolectric tests of home screen A, the screen shown as soon as the activity starts.
 * Screens.start takes as its first argument the tile numbers to hide, joined by |, and as its
 * second whether the balance toggle is on. The tests cover the member panel, balance hiding, the
 * menu key, tiles and buttons, and the timing of the banner and carousel loops. They also cover
 * the touch pause, banner taps by jenis, and content padding.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.exlusoft.otoreport.R;
import com.exlusoft.otoreport.TiketDepositActivity;
import com.exlusoft.otoreport.TukarKomisiActivity;
import com.exlusoft.otoreport.TukarPoinSaldoActivity;
import com.exlusoft.otoreport.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Reads a TextView's text as a String; an id naming any other view type throws
     * ClassCastException.
     */
    private static String text(Screens screens, int id) {
        return ((TextView) screens.view(id)).getText().toString();
    }

    @Test
    public void memberPanelShowsTheSavedMemberAndItsScrollingMessage() {
        Screens screens = Screens.start("", false);
        assertEquals("M001", text(screens, R.id.member_id_text));
        assertEquals("Budi", text(screens, R.id.name_text));
        assertEquals("50.000", text(screens, R.id.balance_text));
        assertEquals("7.500", text(screens, R.id.commission_text));
        assertEquals("12", text(screens, R.id.point_text));
        // The message repeats name, id and the three values in the panel's own formatted strings,
        // for example 50.000 and 7.500 with dot grouping.
        assertEquals("Hai Budi M001: 50.000 7.500 12", text(screens, R.id.message_text));
        // Selected is what lets a marquee TextView scroll.
        assertTrue(screens.view(R.id.message_text).isSelected());
    }

    @Test
    public void balanceTapHidesAndShowsItWithItsIcon() {
        Screens screens = Screens.start("", true);
        HomeFragment home = screens.screen();
        TextView balance = (TextView) screens.view(R.id.balance_text);
        // Before any tap, the icon is visibleIconAlt. After hiding and showing again, it is
        // visibleIcon, so the two shown states use different drawables.
        assertSame(home.visibleIconAlt, balance.getCompoundDrawables()[0]);

        balance.performClick();
        screens.idle(0);
        assertEquals("******", balance.getText().toString());
        assertSame(home.hiddenIcon, balance.getCompoundDrawables()[0]);
        // The hidden icon is sized to the circle_view dimension in pixels.
        assertEquals(home.getResources().getDimensionPixelSize(R.dimen.circle_view), home.hiddenIcon.getIntrinsicWidth());

        balance.performClick();
        screens.idle(0);
        assertEquals("50.000", balance.getText().toString());
        assertSame(home.visibleIcon, balance.getCompoundDrawables()[0]);
    }

    @Test
    public void balanceWithoutToggleStaysShown() {
        Screens screens = Screens.start("", false);
        TextView balance = (TextView) screens.view(R.id.balance_text);
        balance.performClick();
        screens.idle(0);
        assertEquals("50.000", balance.getText().toString());
        // Without the toggle, a tap changes nothing and no left icon is ever set.
        assertNull(balance.getCompoundDrawables()[0]);
    }

    @Test
    public void menuKeyHidesItsTilesOnEachMemberAndOnResume() {
        // Two numbers joined by | hide both tiles; others, such as 35772, stay visible.
        Screens screens = Screens.start("35771|310919", false);
        assertEquals(View.GONE, screens.view(R.id.menu35771).getVisibility());
        assertEquals(View.GONE, screens.view(R.id.menu310919).getVisibility());
        assertEquals(View.VISIBLE, screens.view(R.id.menu35772).getVisibility());

        screens.setMember("35772");
        assertEquals(View.VISIBLE, screens.view(R.id.menu35771).getVisibility());
        assertEquals(View.GONE, screens.view(R.id.menu35772).getVisibility());

        screens.view(R.id.menu35772).setVisibility(View.VISIBLE);
        HomeFragment home = screens.screen();
        // onResume applies the key again, undoing the manual show above.
        home.onResume();
        assertEquals(View.GONE, screens.view(R.id.menu35772).getVisibility());
    }

    @Test
    public void eachTileOpensTheScreenOfItsId() {
        Screens screens = Screens.start("", false);
        // 27 matches the tile pairs in screen A's binding.
        screens.assertEachTileOpensItsId(27);
    }

    @Test
    public void buttonsOpenCommissionDepositAndPointExchange() {
        Screens screens = Screens.start("", false);
        screens.view(R.id.commission_button).performClick();
        assertEquals(TukarKomisiActivity.class.getName(), screens.nextStarted().getComponent().getClassName());
        screens.view(R.id.deposit_button).performClick();
        assertEquals(TiketDepositActivity.class.getName(), screens.nextStarted().getComponent().getClassName());
        screens.view(R.id.point_exchange_button).performClick();
        assertEquals(TukarPoinSaldoActivity.class.getName(), screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void bannersStepEveryFiveSecondsAndWrap() {
        Screens screens = Screens.start("", false);
        ViewPager promo = (ViewPager) screens.view(R.id.promo_pager);
        // Seven pages, one step every 5000 ms: page 1 after one step, page 6 after six, and the
        // seventh step wraps to 0.
        assertEquals(7, promo.getAdapter().getCount());
        screens.idle(5000);
        assertEquals(1, promo.getCurrentItem());
        screens.idle(5 * 5000);
        assertEquals(6, promo.getCurrentItem());
        screens.idle(5000);
        assertEquals(0, promo.getCurrentItem());
    }

    @Test
    public void carouselStepsToTheCardAfterTheLastShownAndWraps() {
        Screens screens = Screens.start("", false);
        RecyclerView cards = (RecyclerView) screens.view(R.id.card_list);
        LinearLayoutManager layout = (LinearLayoutManager) cards.getLayoutManager();
        assertEquals(4, cards.getAdapter().getItemCount());
        // Waits for the first two card images, so the layout knows which cards fit fully.
        screens.await(() -> ((ImageView) cards.getChildAt(0)).getDrawable() != null
                && ((ImageView) cards.getChildAt(1)).getDrawable() != null);
        screens.idle(1000);
        // After 1000 ms, cards 0 and 1 fully show. Each further step moves the last fully shown
        // card on by one: 2 at 5500 ms, 3 at 10500. The step past card 3 wraps, putting card 0
        // first at 15500.
        assertEquals(1, layout.findLastCompletelyVisibleItemPosition());
        screens.idle(4500);
        assertEquals(2, layout.findLastCompletelyVisibleItemPosition());
        screens.idle(5000);
        assertEquals(3, layout.findLastCompletelyVisibleItemPosition());
        screens.idle(5000);
        assertEquals(0, layout.findFirstCompletelyVisibleItemPosition());
    }

    @Test
    public void touchPausesForThreeSecondsAndTheLoopsHoldOnPause() {
        Screens screens = Screens.start("", false);
        HomeFragment home = screens.screen();
        ViewPager promo = (ViewPager) screens.view(R.id.promo_pager);
        ImageView page = (ImageView) promo.getChildAt(0);
        // ACTION_DOWN on a page clears autoScroll at once.
        page.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(home.autoScroll);
        screens.idle(2900);
        assertFalse(home.autoScroll);
        // 2900 ms is still inside the three-second pause. By 6900 ms in total, the pause is over
        // and exactly one step has run.
        screens.idle(4000);
        assertTrue(home.autoScroll);
        assertEquals(1, promo.getCurrentItem());

        // After onPause, no step runs; onResume restarts the loop, which reaches page 2 within
        // 5000 ms.
        home.onPause();
        screens.idle(5000);
        assertEquals(1, promo.getCurrentItem());
        home.onResume();
        screens.idle(5000);
        assertEquals(2, promo.getCurrentItem());

        // A rebuilt view stops the loops of the old one.
        screens.rebuildView();
        screens.idle(5000);
        assertEquals(2, promo.getCurrentItem());
        // The old pager stays at page 2, while the new view's promo pager has moved off page 0.
        assertNotEquals(0, ((ViewPager) screens.view(R.id.promo_pager)).getCurrentItem());

        // A screen gone within the three seconds no longer turns the pause off.
        screens.assertRemovedScreenKeepsThePause();
    }

    @Test
    public void bannerTapActsByItsKind() {
        Screens screens = Screens.start("", false);
        ViewPager promo = (ViewPager) screens.view(R.id.promo_pager);
        // jenis 3: the link in WebViewActivity
        ((View) promo.getAdapter().instantiateItem(promo, 0)).performClick();
        Intent web = screens.nextStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://partner-site.example/tentang-kami/", web.getStringExtra("target"));
        // jenis 2: the link outside the app
        ((View) promo.getAdapter().instantiateItem(promo, 5)).performClick();
        Intent outside = screens.nextStarted();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://partner-site.example/cabang/", outside.getDataString());
        // jenis 4: the id through HomeViewModel, opened once
        ((View) promo.getAdapter().instantiateItem(promo, 2)).performClick();
        screens.idle(0);
        // navigatorOpens gives the intent expected for 310720; comparing toUri strings checks its
        // action, component and extras together.
        assertEquals(screens.navigatorOpens("310720").toUri(0), screens.nextStarted().toUri(0));
        // The code is reset to empty after use, so the screen opens only once.
        assertEquals("", screens.homeViewModel().getMenuCode().getValue());
        // jenis 1: nothing
        ViewPager top = (ViewPager) screens.view(R.id.top_pager);
        ((View) top.getAdapter().instantiateItem(top, 0)).performClick();
        screens.idle(0);
        assertNull(screens.nextStarted());
    }

    @Test
    public void paddingKeepsTheFooterFreeAndQuarterSidesInLandscape() {
        Screens screens = Screens.start("", false);
        View content = screens.view(R.id.content_layout);
        int footer = screens.activity.getResources().getDimensionPixelSize(R.dimen.margin_view0);
        // Bottom padding equals margin_view0, so the footer covers no content.
        assertEquals(footer, content.getPaddingBottom());
        assertEquals(0, content.getPaddingLeft());

        // setQualifiers applies to screens started after it, so a second Screens is built for
        // landscape.
        RuntimeEnvironment.setQualifiers("+land");
        Screens landscape = Screens.start("", false);
        View wide = landscape.view(R.id.content_layout);
        // Each side gets a quarter of the width by integer division; for example, 1280 px gives
        // 320 on the left and 320 on the right.
        int quarter = landscape.activity.getResources().getDisplayMetrics().widthPixels / 4;
        assertEquals(quarter, wide.getPaddingLeft());
        assertEquals(quarter, wide.getPaddingRight());
        assertEquals(footer, wide.getPaddingBottom());
    }
}
