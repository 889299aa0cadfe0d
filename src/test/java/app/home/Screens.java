package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.exlusoft.otoreport.MainActivity;
import com.exlusoft.otoreport.R;
import com.exlusoft.otoreport.library.MemberInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: starts MainActivity as a user does, with a saved member, and drives its screens.
 */
class Screens {
    final MainActivity activity;

    private Screens(MainActivity activity) {
        this.activity = activity;
    }

    /** Saves member M001 with the given menu key and balance toggle, then starts MainActivity. */
    static Screens start(String menuKey, boolean toggle) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
        editor.putString("idmem", "M001").putString("nama", "Budi").putString("saldo", "50.000").putString("komisi", "7.500")
                .putString("poin", "12").putString("pesan", "Hai [nama] [idmember]: [saldo] [komisi] [poin]")
                .putString("menukey", menuKey).putBoolean("togglesaldo", toggle).commit();
        Screens screens = new Screens(Robolectric.buildActivity(MainActivity.class).setup().get());
        screens.idle(0);
        return screens;
    }

    Screens open(int footerButton) {
        activity.findViewById(footerButton).performClick();
        idle(0);
        return this;
    }

    @SuppressWarnings("unchecked")
    <T extends Fragment> T screen() {
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Destroys the shown screen's view and makes a new one, the screen kept, as a back-stack return does. */
    void rebuildView() {
        Fragment screen = screen();
        activity.getSupportFragmentManager().beginTransaction().detach(screen).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(screen).commitNow();
        idle(0);
    }

    /** Pauses the auto-scroll, removes the shown screen for good, and checks that its timer no longer ends the pause. */
    void assertRemovedScreenKeepsThePause() {
        homeViewModel().setAutoScroll(false);
        activity.getSupportFragmentManager().beginTransaction().remove(screen()).commitNow();
        idle(3100);
        assertFalse(homeViewModel().getAutoScroll().getValue());
    }

    HomeViewModel homeViewModel() {
        return new ViewModelProvider(activity).get(HomeViewModel.class);
    }

    MemberViewModel memberViewModel() {
        return new ViewModelProvider(activity).get(MemberViewModel.class);
    }

    void setMember(String menuKey) {
        memberViewModel().setMemberInfo(new MemberInfo("M001", "Budi", "50.000", "7.500", "12", "", menuKey, false));
        idle(0);
    }

    /** Runs the main looper's clock ms forward, a frame's worth at a time as a device would. */
    void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idle();
        for (long left = ms; left > 0; left -= 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, left)));
        }
    }

    /** Lets real threads (backend calls, Glide) hand their results to the main looper. */
    void await(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle(10);
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    View view(int id) {
        return activity.findViewById(id);
    }

    Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The menu tiles of the shown screen: the views whose id is named "menu..." or "...Item". */
    List<View> tiles() {
        List<View> tiles = new ArrayList<>();
        collect(activity.findViewById(R.id.fragment_container), tiles);
        return tiles;
    }

    String name(View view) {
        return activity.getResources().getResourceEntryName(view.getId());
    }

    private void collect(View view, List<View> tiles) {
        if (view.getId() != View.NO_ID && view.getId() != R.id.fragment_container) {
            String name = name(view);
            if (name.matches("menu\\d+|\\w+_item")) {
                tiles.add(view);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), tiles);
            }
        }
    }

    /** Taps every "menu<id>" tile: each opens what MenuNavigator opens for its id. */
    void assertEachTileOpensItsId(int count) {
        assertEquals(count, tiles().size());
        for (View tile : tiles()) {
            tile.performClick();
            Intent opened = nextStarted();
            assertNotNull(name(tile), opened);
            String id = name(tile).substring("menu".length());
            assertEquals(id, navigatorOpens(id).toUri(0), opened.toUri(0));
        }
    }

    /** The screen that MenuNavigator itself opens for the id, for comparing with a tile's. */
    Intent navigatorOpens(String id) {
        new MenuNavigator(activity, new MemberInfo()).openMenuItem(id);
        return nextStarted();
    }
}
