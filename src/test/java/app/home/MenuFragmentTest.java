/*
 * Robolectric tests for the menu screen, reached by starting the main activity with a saved member
 * and tapping the footer's menu button through the Screens helper. They check which link each card
 * starts, how the member's menu key hides cards, that a code pushed through the home view model
 * opens its item once, when a paused auto-scroll turns back on, and the container's bottom
 * padding.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.exlusoft.otoreport.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuFragmentTest {

    @Test
    public void eachCardOpensTheMapLinkOfItsId() {
        Screens screens = Screens.start("", false).open(R.id.footer_menu);
        // The screen holds 30 tiles, counted by Screens.tiles from the views whose id is named
        // menu<digits> or <word>_item.
        assertEquals(30, screens.tiles().size());
        screens.view(R.id.account_item).performClick();
        assertEquals("https://maps.app.goo.gl/vGoxJPyzt7t9kE426", screens.nextStarted().getDataString());
        // Each click must start exactly one activity, because nextStarted takes one intent off the
        // queue; a tile that starts nothing fails on the null intent.
        for (View card : screens.tiles()) {
            card.performClick();
            Intent opened = screens.nextStarted();
            assertEquals(screens.name(card), Intent.ACTION_VIEW, opened.getAction());
            assertTrue(opened.getDataString().startsWith("https://maps.app.goo.gl/"));
        }
    }

    @Test
    public void menuKeyHidesItsCardsOnEachMemberAndOnResume() {
        Screens screens = Screens.start("457499|457531", false).open(R.id.footer_menu);
        // A key of two ids joined by '|' hides account_item and report_item while order_item stays
        // visible.
        assertEquals(View.GONE, screens.view(R.id.account_item).getVisibility());
        assertEquals(View.GONE, screens.view(R.id.report_item).getVisibility());
        assertEquals(View.VISIBLE, screens.view(R.id.order_item).getVisibility());

        // A new member from the member view model applies its own key at once: account_item comes
        // back and order_item goes.
        screens.setMember("457500");
        assertEquals(View.VISIBLE, screens.view(R.id.account_item).getVisibility());
        assertEquals(View.GONE, screens.view(R.id.order_item).getVisibility());

        // Forcing the card visible by hand shows that onResume applies the key again.
        screens.view(R.id.order_item).setVisibility(View.VISIBLE);
        MenuFragment menu = screens.screen();
        menu.onResume();
        assertEquals(View.GONE, screens.view(R.id.order_item).getVisibility());
    }

    @Test
    public void pushedCodeOpensItsItemOnce() {
        Screens screens = Screens.start("", false).open(R.id.footer_menu);
        screens.homeViewModel().setMenuCode("457531");
        // idle(0) runs the posted work so the observer handles the code before the checks.
        screens.idle(0);
        assertEquals("https://maps.app.goo.gl/JFpB1Y4DsoDXfNuv6", screens.nextStarted().getDataString());
        // The screen resets the code to an empty string after use, so the second check finds no
        // further activity started.
        assertEquals("", screens.homeViewModel().getMenuCode().getValue());
        assertNull(screens.nextStarted());
    }

    @Test
    public void pauseTurnsBackAfterThreeSecondsUnlessResumedFirst() {
        Screens screens = Screens.start("", false).open(R.id.footer_menu);
        MenuFragment menu = screens.screen();
        screens.homeViewModel().setAutoScroll(false);
        assertFalse(menu.resumed);
        screens.idle(2000);
        // A second pause at 2000 ms does not restart the timer: at 3100 ms, only 1100 ms after it,
        // the scroll is already back on, counted from the first pause.
        screens.homeViewModel().setAutoScroll(false);
        screens.idle(1100);
        assertTrue(menu.resumed);
        assertTrue(screens.homeViewModel().getAutoScroll().getValue());

        screens.homeViewModel().setAutoScroll(false);
        screens.idle(2000);
        // Turning the scroll on in between cancels the first timer, so the new pause starting at
        // 2000 ms is still on 1100 ms later and ends only 3100 ms after it began.
        screens.homeViewModel().setAutoScroll(true);
        screens.homeViewModel().setAutoScroll(false);
        screens.idle(1100);
        assertFalse(menu.resumed);
        screens.idle(2000);
        assertTrue(menu.resumed);

        // A screen gone within the three seconds no longer turns the pause off.
        screens.assertRemovedScreenKeepsThePause();
    }

    @Test
    public void paddingKeepsTheFooterFree() {
        Screens screens = Screens.start("", false).open(R.id.footer_menu);
        // The container's bottom padding must equal home_bottom_padding so its last cards stay
        // clear of the footer.
        assertEquals(screens.activity.getResources().getDimensionPixelSize(R.dimen.home_bottom_padding),
                screens.view(R.id.menu_container).getPaddingBottom());
    }
}
