/*
 * Shows a home screen of fixed menu tiles and, when a member id was passed in, a remotely loaded
 * card slider plus four single-image banner pagers. Each tile click forwards a fixed menu id to
 * MenuNavigator, and member data from the activity-scoped MemberViewModel hides or shows tiles by
 * its menu key. Slider data comes from HomeCallable through ContentLoader and is drawn on the UI
 * thread by renderContent, which may instead show a dialog that logs the user out or opens the
 * store page. Every slide and scroll timer re-posts itself on mainHandler and moves content only
 * while autoSlideActive is true, a flag that lifecycle callbacks and the auto-scroll value in
 * HomeViewModel switch. onCreate reads the arguments and widths, and onViewCreated creates
 * mainHandler before it schedules any timer.
 */
package app.home;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.exlusoft.otoreport.MainActivity;
import com.exlusoft.otoreport.R;
import com.exlusoft.otoreport.library.CardAdapter;
import com.exlusoft.otoreport.library.CardSnapHelper;
import com.exlusoft.otoreport.library.CenterZoomLayoutManager;
import com.exlusoft.otoreport.library.ContentLoader;
import com.exlusoft.otoreport.library.MemberInfo;
import com.exlusoft.otoreport.library.MenuEntry;
import com.exlusoft.otoreport.library.TextDecoder;
import com.exlusoft.otoreport.library.TintedDrawable;
import com.exlusoft.otoreport.library.setting;

import databinding.HomeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Owns every timer it starts on mainHandler and removes them when its view or itself is destroyed;
 * the tiles and the slider read shared state from two activity-scoped view models.
 */
public class HomeFragment2 extends Fragment implements View.OnClickListener {
    int pageIndex;
    /**
     * Set in onCreate, where itemWidth is always half of screenWidth; on a device that fails
     * hasEnoughMemory, screenWidth is halved first, so a 1080 px screen gives 540 and 270 instead
     * of 1080 and 540.
     */
    int screenWidth, itemWidth;
    /**
     * Taken from the system display metrics in onViewCreated and reused by onConfigurationChanged
     * for the 30 * density bottom padding.
     */
    float density;
    private HomeBinding binding;

    /**
     * Non-null only while a 3-second resume is pending, which keeps setAutoSlideEnabled(false)
     * from stacking several resumes.
     */
    private Handler autoSlideHandler;

    /**
     * Filled in onViewCreated with one MenuEntry per tile; onResume and applyMenuData walk it to
     * set visibility, so it must exist before either runs.
     */
    private ArrayList<MenuEntry> menuItems;

    /**
     * Latest menu key from member data; tiles are matched against it wrapped in pipes, so key A is
     * tested as |A|.
     */
    private String currentFilter;

    /**
     * Activity-scoped, and handed to CardAdapter and BannerAdapter, so they share the menu code
     * and auto-scroll values that onViewCreated observes.
     */
    private HomeViewModel viewModel;

    private MemberViewModel memberViewModel;

    /**
     * The four icon fields are built only if both drawables of their pair load; otherwise the pair
     * stays null.
     */
    TintedDrawable iconPrimary;

    TintedDrawable iconPrimaryAlt;

    TintedDrawable iconSecondary;

    TintedDrawable iconSecondaryAlt;

    HashMap<String, String> bannerItem;

    private Handler mainHandler;

    HashMap extras = new HashMap();

    LinearLayout contentLayout;

    /**
     * Read on every timer tick; false leaves the timers posting but stops each tick from moving
     * anything.
     */
    boolean autoSlideActive = false;

    boolean refreshPending = false;

    /**
     * Starts as an empty MemberInfo, so onResume can call getMenuKey before any member event
     * arrives; applyMenuData replaces it.
     */
    MemberInfo menuData = new MemberInfo();

    String dialogTitle = "";

    String dialogMessage = "";

    String dialogButton = "";

    String linkUrl = "";

    String bannerImage = "";

    String bannerLink = "";

    /**
     * Comes from the idmem argument; when empty, onViewCreated builds no slider and no banners.
     */
    String memberId = "";

    setting settings;

    private int homeIndex;

    /**
     * The framework recreates fragments through this no-argument constructor, so data must travel
     * in the arguments Bundle that newInstance fills.
     */
    public HomeFragment2() {
        this.pageIndex = 0;
    }

    /**
     * The "home" and "idmem" keys must stay in step with the reads in onCreate.
     */
    public static HomeFragment2 newInstance(int home, String idmem) {
        HomeFragment2 fragment = new HomeFragment2();
        Bundle args = new Bundle();
        args.putInt("home", home);
        args.putString("idmem", idmem);
        // Arguments survive recreation of the fragment, which is why onCreate reads them back
        // instead of relying on fields.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One call starts an endless loop: advancePager re-posts with the same delay on every tick,
     * and only removing mainHandler callbacks ends it.
     */
    private void scheduleSlide(final int delay, final ViewPager pager, final BannerAdapter adapter) {
        mainHandler.postDelayed(() -> advancePager(pager, adapter, delay), delay);
    }

    /**
     * Starts the recycler loop the same way: scrollRecyclerNext re-posts itself after each tick
     * with the same delay.
     */
    private void scheduleScroll(final int delay, final CardAdapter adapter, final RecyclerView recycler) {
        mainHandler.postDelayed(() -> scrollRecyclerNext(recycler, adapter, delay), delay);
    }

    /**
     * The url argument becomes HomeCallable's constructor value, and the render options are
     * captured in the lambda so onContentLoaded gets them back with the result.
     */
    private void loadSection(String url, RecyclerView target, String mode, Boolean scrollable, int delay, int w) {
        new ContentLoader().execute(new HomeCallable(url), data -> onContentLoaded(mode, w, target, scrollable, delay, data));
    }

    /**
     * Moves the list one card forward per tick and wraps to the first card at the end; the tick is
     * skipped, not cancelled, while autoSlideActive is false.
     */
    private void scrollRecyclerNext(RecyclerView rv, CardAdapter adapter, int delay) {
        if (this.autoSlideActive && rv != null) {
            LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
            if (lm != null) {
                // Steps to findLastCompletelyVisibleItemPosition() + 1 until findLastCompletelyVisibleItemPosition() equals the last index, then wraps to 0. A findLastCompletelyVisibleItemPosition() past
                // the last index matches neither branch, and nothing moves.
                if (lm.findLastCompletelyVisibleItemPosition() < adapter.getItemCount() - 1) {
                    // With 5 cards, a last fully visible position of 2 scrolls to 3, and 4 scrolls
                    // back to 0. When no card is fully visible the position is -1, so the list
                    // scrolls to 0.
                    lm.smoothScrollToPosition(rv, new RecyclerView.State(), lm.findLastCompletelyVisibleItemPosition() + 1);
                } else if (lm.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1) {
                    lm.smoothScrollToPosition(rv, new RecyclerView.State(), 0);
                }
            }
        }
        // Re-posting happens whether or not anything moved, so a paused loop resumes by itself
        // once autoSlideActive is true again.
        if (rv != null) {
            scheduleScroll(delay, adapter, rv);
        }
    }

    /**
     * Steps the pager forward and wraps by count: with 4 pages, page 3 goes to 0; with the
     * single-page banners built here, the pager always stays on 0.
     */
    private void advancePager(ViewPager pager, BannerAdapter adapter, int delay) {
        if (this.autoSlideActive) {
            int next = pager.getCurrentItem() + 1;
            pager.setCurrentItem(next >= adapter.getCount() ? 0 : next);
        }
        scheduleSlide(delay, pager, adapter);
    }

    /**
     * One-shot version of the recycler step: it ignores autoSlideActive and does not re-post, so
     * it runs once per call.
     */
    private static void advanceRecycler(RecyclerView rv, CardAdapter adapter) {
        if (rv.getLayoutManager() != null) {
            LinearLayoutManager lm = (LinearLayoutManager) rv.getLayoutManager();
            if (lm.findLastCompletelyVisibleItemPosition() < adapter.getItemCount() - 1) {
                lm.smoothScrollToPosition(rv, new RecyclerView.State(), lm.findLastCompletelyVisibleItemPosition() + 1);
            } else if (lm.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1) {
                lm.smoothScrollToPosition(rv, new RecyclerView.State(), 0);
            }
        }
    }

    /**
     * Opens this app's store listing with the market scheme; if no activity handles that scheme,
     * the same page opens through the https store address.
     */
    private void openPlayStore(DialogInterface dialog, int which) {
        dialog.cancel();
        String packageName = requireActivity().getPackageName();
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Starts MainActivity with the logout extra set to true; what that flag does is decided by
     * MainActivity.
     */
    private void logout(DialogInterface dialog, int which) {
        dialog.cancel();
        Intent intent = new Intent(requireActivity(), MainActivity.class);
        intent.putExtra("logout", true);
        startActivity(intent);
    }

    /**
     * Picks one of three outcomes from the server JSON: build the slider, show a dialog that ends
     * the session, or show a dialog that leads to the store page. Any exception along the way is
     * logged and leaves the screen as it was.
     */
    private void renderContent(JSONObject json, String mode, int width, RecyclerView rv, Boolean scrollable, int delay) {
        JSONArray array;
        TextDecoder decoder = new TextDecoder();
        try {
            // Slider branch: 0001 present and 0102 absent. The next branch catches a null object
            // or any missing of 0101, 0102 and 0103; only when all three are present does the last
            // branch run.
            if (json != null && !json.isNull("0001") && json.isNull("0102")) {
                // Slider items
                if (new CardAdapter().isJson(json.getString("0101")) && json.getInt("1001") > 0) {
                    // Reached only when 0101 holds a string that CardAdapter.isJson accepts and
                    // 1001 is above zero; otherwise this branch does nothing.
                    List<HashMap<String, String>> items = new ArrayList<>();
                    array = json.getJSONArray("0101");
                    if (array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            // Each element must carry gambar, jenis and linkweb; one missing key
                            // throws, and the catch below then skips the whole slider.
                            JSONObject obj = array.getJSONObject(i);
                            HashMap<String, String> map = new HashMap<>();
                            map.put("gambar", obj.getString("gambar"));
                            map.put("jenis", obj.getString("jenis"));
                            // Stored under link so the slider maps use the same keys as the banner
                            // maps built in onViewCreated.
                            map.put("link", obj.getString("linkweb"));
                            items.add(map);
                        }
                    }

                    CardAdapter adapterBanner;
                    LinearLayoutManager layoutManager;
                    // Mode 2, the one onViewCreated passes, gives a plain horizontal list of
                    // item_slider cards; any other mode uses item_slider_zoom with the zooming
                    // layout manager.
                    if (mode.equals("2")) {
                        adapterBanner = new CardAdapter(requireActivity(), items, R.layout.item_slider, width, viewModel);
                        layoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
                    } else {
                        adapterBanner = new CardAdapter(requireActivity(), items, R.layout.item_slider_zoom, width, viewModel);
                        layoutManager = new CenterZoomLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);
                    }

                    // The RecyclerView was captured when loading began; if it is null, the adapter
                    // is built but never attached.
                    if (rv != null) {
                        rv.setLayoutManager(layoutManager);
                        rv.setAdapter(adapterBanner);

                        CardSnapHelper snapHelper = new CardSnapHelper();
                        snapHelper.attachToRecyclerView(rv);

                        // A single nudge half a second after attaching, whether or not scrollable
                        // is set.
                        mainHandler.postDelayed(() -> advanceRecycler(rv, adapterBanner), 500L);

                        // Starts the endless scroll loop only when scrollable is true;
                        // onViewCreated passes true with a 5000 ms delay.
                        if (scrollable) {
                            scheduleScroll(delay, adapterBanner, rv);
                        }
                    }
                }
            } else if (json == null || json.isNull("0101") || json.isNull("0102") || json.isNull("0103")) {
                // Status "04": the session ends and the user is sent to log in again
                if (json != null && !json.isNull("0001") && !json.isNull("0101") && !json.isNull("0102") && json.getString("0001").equals("04")) {
                    // Only status 04 with both text keys present shows a dialog here; every other
                    // case in this branch does nothing.
                    String titleText = new String(decoder.decode(json.getString("0101"), ""));
                    String messageText = new String(decoder.decode(json.getString("0102"), ""));
                    SpannableString message = new SpannableString(messageText);
                    // Linkify turns recognised links in the message into spans; they only respond
                    // to taps once the movement method below is set.
                    Linkify.addLinks(message, Linkify.ALL);

                    AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                    builder.setTitle(titleText)
                            .setMessage(message)
                            .setPositiveButton(R.string.login_kembali, (dialog, which) -> logout(dialog, which));

                    // The message view is looked up after show(), when the dialog's views exist;
                    // before that the lookup would find nothing.
                    AlertDialog dialog = builder.create();
                    dialog.show();

                    View msgView = dialog.findViewById(android.R.id.message);
                    if (msgView instanceof TextView) {
                        ((TextView) msgView).setTextIsSelectable(true);
                        ((TextView) msgView).setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }
            } else {
                // Prompt that leads to the store page of this app
                String titleText = new String(decoder.decode(json.getString("0101"), ""));
                // In this branch all three keys are present, so each decode reads a string; the
                // third text becomes the label of the store button.
                String messageText = new String(decoder.decode(json.getString("0102"), ""));
                String positiveText = new String(decoder.decode(json.getString("0103"), ""));

                SpannableString message = new SpannableString(messageText);
                Linkify.addLinks(message, Linkify.ALL);

                Dialog dialog = new AlertDialog.Builder(requireActivity())
                        .setTitle(titleText)
                        .setMessage(message)
                        .setPositiveButton(positiveText, (dialogInterface, which) -> openPlayStore(dialogInterface, which))
                        .create();
                // Shown at once; the positive button calls openPlayStore, which cancels the dialog
                // before it leaves the app.
                dialog.show();

                View msgView = dialog.findViewById(android.R.id.message);
                if (msgView instanceof TextView) {
                    ((TextView) msgView).setTextIsSelectable(true);
                    ((TextView) msgView).setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        } catch (Exception e) {
            // Covers JSON errors and failures inside the dialog code; the log is the only trace,
            // and no retry follows.
            Log.e("exxx", "Gagal error", e);
        }
    }


    /**
     * The render runs via runOnUiThread, and only when isAdded() is true. Otherwise the loaded data is
     * discarded.
     */
    private void onContentLoaded(String mode, int width, RecyclerView rv, Boolean scrollable, int delay, JSONObject data) {
        if (isAdded()) {
            // The captured RecyclerView is used, not the binding, so a render that lands after
            // onDestroyView still runs if the fragment is added.
            requireActivity().runOnUiThread(() -> renderContent(data, mode, width, rv, scrollable, delay));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getArguments() must be non-null here, as it is when the fragment comes from newInstance.
        super.onCreate(savedInstanceState);
        this.homeIndex = getArguments().getInt("home");
        this.memberId = getArguments().getString("idmem");
        this.screenWidth = CardAdapter.getScreenWidth(requireActivity());
        // A device with at least 128 MB memory class that is not low-RAM keeps the full width; for
        // others both widths are halved.
        if (hasEnoughMemory()) {
            this.itemWidth = this.screenWidth / 2;
        } else {
            this.screenWidth /= 2;
            this.itemWidth = this.screenWidth / 2;
        }

        // Scoped to the activity, so member data is shared with other screens of the same
        // activity.
        this.memberViewModel = new ViewModelProvider(requireActivity()).get(MemberViewModel.class);
    }


    // Loads slider data, sending the GSM cell identity when the permissions are granted
    class HomeCallable implements Callable {
        /**
         * Holds the value passed to the constructor, which loadSection supplies; the outer
         * fragment's memberId is read separately through HomeFragment2.this.
         */
        private final String memberId;

        public HomeCallable(String memberId) {
            this.memberId = memberId;
        }

        @Override
        public JSONObject call() {
            // A CardAdapter with no views, created only to issue the request.
            CardAdapter adapter = new CardAdapter();
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(HomeFragment2.this.requireActivity());
            // Empty when no regID was ever stored.
            String androidId = preferences.getString("regID", "");
            // These defaults, 0 and empty strings, are what get sent when a permission is denied,
            // the phone is not GSM or no usable cell is found.
            int cellId = 0;
            int lac = 0;
            String mcc = "";
            String mnc = "";
            // getAllCellInfo on API 29 and above needs fine location; getCellLocation before it
            // needs coarse.
            if (ContextCompat.checkSelfPermission(HomeFragment2.this.requireActivity(), Build.VERSION.SDK_INT <= 28 ? "android.permission.ACCESS_COARSE_LOCATION" : "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(HomeFragment2.this.requireActivity(), "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                // Both permissions were checked just above, which the cell queries below require.
                TelephonyManager telephonyManager = (TelephonyManager) HomeFragment2.this.requireActivity().getSystemService(Context.TELEPHONY_SERVICE);
                String networkOperatorString;
                // Only GSM phones report an operator here; other phone types get null and skip the
                // whole lookup.
                if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
                    networkOperatorString = telephonyManager.getNetworkOperator();
                } else {
                    networkOperatorString = null;
                }
                if (networkOperatorString != null && !networkOperatorString.isEmpty()) {
                    if (Build.VERSION.SDK_INT <= 28) {
                        // On API 28 and below the cast assumes a GSM location, which the phone
                        // type check above makes likely.
                        GsmCellLocation location = (GsmCellLocation) telephonyManager.getCellLocation();
                        if (location != null) {
                            cellId = location.getCid();
                            // Keeps the low 16 bits, so a reported -1 becomes 65535.
                            lac = location.getLac() & 0xFFFF;
                            if (networkOperatorString != null && networkOperatorString.length() >= 3) {
                                // Splits the operator string after three characters: 12345 gives
                                // mcc 123 and mnc 45.
                                mcc = networkOperatorString.substring(0, 3);
                                mnc = networkOperatorString.substring(3);
                            }
                        }
                    } else {
                        // Every GSM cell with both ids available overwrites the previous one, so
                        // the last such entry in the list is the one sent.
                        List<CellInfo> cellInfoList = telephonyManager.getAllCellInfo();
                        for (int i = 0; i < cellInfoList.size(); i++) {
                            if (cellInfoList.get(i) instanceof CellInfoGsm) {
                                CellInfoGsm gsm = (CellInfoGsm) cellInfoList.get(i);
                                // Integer.MAX_VALUE is the value the platform reports for an
                                // unavailable cell id or area code, so those cells are skipped.
                                if (gsm.getCellIdentity().getCid() != Integer.MAX_VALUE &&
                                        gsm.getCellIdentity().getLac() != Integer.MAX_VALUE) {
                                    cellId = gsm.getCellIdentity().getCid();
                                    lac = gsm.getCellIdentity().getLac();
                                    mnc = gsm.getCellIdentity().getMncString();
                                    mcc = gsm.getCellIdentity().getMccString();
                                    // The string getters can return null; null is turned into an
                                    // empty string so the request always gets text.
                                    if (mnc == null) {
                                        mnc = "";
                                    }
                                    if (mcc == null) {
                                        mcc = "";
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Sent as decimal strings, so with no cell found both are "0".
            String cellIdentity = Integer.toString(cellId);
            String cellLac = Integer.toString(lac);
            // Passes the outer member id first and the constructor value later; the JSONObject
            // returned is what renderContent inspects.
            return adapter.request(HomeFragment2.this.memberId, androidId, "sldr2", "", "",memberId, "", cellIdentity, cellLac, mcc, mnc);
        }
    }

    /**
     * True only for a device that is not flagged low-RAM and has a memory class of 128 MB or more;
     * 96 gives false.
     */
    boolean hasEnoughMemory() {
        ActivityManager am = (ActivityManager) requireActivity().getSystemService(Context.ACTIVITY_SERVICE);
        return !am.isLowRamDevice() && am.getMemoryClass() >= 128;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding lives until onDestroyView sets it to null.
        this.binding = HomeBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing every callback on mainHandler ends all slide and scroll loops. This relies on
        // onViewCreated having created mainHandler.
        this.autoSlideActive = false;
        // removeCallbacksAndMessages(null) clears every pending runnable on the handler at once,
        // including ticks of loops that are only paused.
        this.mainHandler.removeCallbacksAndMessages(null);
        if (this.autoSlideHandler != null) {
            // Drops a pending 3-second resume so it cannot fire after the fragment is gone.
            this.autoSlideHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views of the old layout must not be reached after this; later renders use the
        // RecyclerView captured at load time.
        this.binding = null;
        // The loops of this view end here; onViewCreated starts those of the next view.
        this.mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Timers keep posting while paused; each tick just skips its move.
        this.autoSlideActive = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Turns movement back on for every loop that is still posting.
        this.autoSlideActive = true;

        // An empty menu key leaves tile visibility as it is; a non-empty one is applied again,
        // whether or not it changed.
        if (!this.menuData.getMenuKey().isEmpty()) {
            this.currentFilter = this.menuData.getMenuKey();

            for (int i = 0; i < this.menuItems.size(); i++) {
                MenuEntry e = this.menuItems.get(i);
                // Tiles for which CardAdapter.contains(key, |filter|) is true are hidden and all
                // others shown; with filter A, each tile key is tested against |A|.
                if (CardAdapter.contains(e.getKey(), "|" + this.currentFilter + "|")) {
                    e.getView().setVisibility(View.GONE);
                } else {
                    e.getView().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // This only pauses movement, like onPause.
        this.autoSlideActive = false;
    }

    /**
     * Left empty; each tile gets its own lambda listener in onViewCreated instead.
     */
    @Override
    public void onClick(View view) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        BannerAdapter adapterBanner;
        List<HashMap<String, String>> items;
        // Built each time the view is created, from the activity context.
        settings = new setting(requireActivity());
        autoSlideActive = true;
        final HomeViewModel viewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        this.viewModel = viewModel;
        // All slider timers post to this handler, which is why onDestroyView and onDestroy can stop them all with one call.
        this.mainHandler = new Handler(Looper.getMainLooper());
        // Gets the current menuData object; the member observer below hands it each later one.
        MenuNavigator navigator = new MenuNavigator(requireActivity(), menuData);
        this.menuItems = new ArrayList<>();
        contentLayout = binding.mainContent;
        // These are the system display metrics, not the fragment's own resources.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // The density keeps its fraction, so at 2.75 the 30 * density bottom padding is 82 px.
        density = metrics.density;

        // In landscape, side padding of a quarter of the screen width leaves content the middle
        // half: a 2000 px width gives 500 px on each side.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            int screenWidth = CardAdapter.getScreenWidth(requireActivity());
            // footerMenu set to yes uses the margin_view0 dimension as bottom padding; any other
            // value uses 30 * density.
            if (setting.footerMenu.equals("yes")) {
                contentLayout.setPadding(screenWidth / 4, 0, screenWidth / 4, getResources().getDimensionPixelSize(R.dimen.margin_view0));
            } else {
                contentLayout.setPadding(screenWidth / 4, 0, screenWidth / 4, (int) (30 * density));
            }
        } else if (setting.footerMenu.equals("yes")) {
            contentLayout.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.margin_view0));
        } else {
            contentLayout.setPadding(0, 0, 0, (int) (30 * density));
        }


        // Each icon is fetched on its own and mutated before tinting, so the primary and secondary
        // tints of the same resource do not affect each other.
        Drawable iconp1 = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_baseline_visibility_24, null);
        Drawable iconp2 = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_baseline_visibility_off_24, null);
        Drawable icons1 = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_baseline_visibility_24, null);
        Drawable icons2 = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_baseline_visibility_off_24, null);
        if (iconp1 != null && iconp2 != null) {
            DrawableCompat.setTint(iconp1.mutate(), getResources().getColor(R.color.icons));
            DrawableCompat.setTint(iconp2.mutate(), getResources().getColor(R.color.icons));
            iconPrimary = new TintedDrawable(iconp1);
            iconPrimaryAlt = new TintedDrawable(iconp2);
            // Bounds are set in pixels to a circle_view square on every side.
            iconPrimary.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.circle_view), getResources().getDimensionPixelSize(R.dimen.circle_view));
            iconPrimaryAlt.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.circle_view), getResources().getDimensionPixelSize(R.dimen.circle_view));
        }
        if (icons1 != null && icons2 != null) {
            DrawableCompat.setTint(icons1.mutate(), getResources().getColor(R.color.footer_start));
            DrawableCompat.setTint(icons2.mutate(), getResources().getColor(R.color.footer_start));
            iconSecondary = new TintedDrawable(icons1);
            iconSecondaryAlt = new TintedDrawable(icons2);
            iconSecondary.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.circle_view), getResources().getDimensionPixelSize(R.dimen.circle_view));
            iconSecondaryAlt.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.circle_view), getResources().getDimensionPixelSize(R.dimen.circle_view));
        }


        // Each tile icon is loaded at 144 by 144 before its tile is registered.
        Glide.with(requireActivity()).load(R.mipmap.menu_456913).override(144, 144).into(binding.iconMenu456913);
        LinearLayout groot0 = binding.menu456913;
        groot0.setOnClickListener(clicked -> openMenu456913(navigator, clicked));

        // Each tile's key must match the id its click handler opens, because onResume and applyMenuData
        // filter tiles by this key.
        menuItems.add(new MenuEntry("456913", "", groot0));
        Glide.with(requireActivity()).load(R.mipmap.menu_456916).override(144, 144).into(binding.iconMenu456916);
        LinearLayout groot1 = binding.menu456916;
        groot1.setOnClickListener(clicked -> openMenu456916(navigator, clicked));

        menuItems.add(new MenuEntry("456916", "", groot1));
        Glide.with(requireActivity()).load(R.mipmap.menu_456917).override(144, 144).into(binding.iconMenu456917);
        LinearLayout groot2 = binding.menu456917;
        groot2.setOnClickListener(clicked -> openMenu456917(navigator, clicked));

        menuItems.add(new MenuEntry("456917", "", groot2));
        Glide.with(requireActivity()).load(R.mipmap.menu_456914).override(144, 144).into(binding.iconMenu456914);
        LinearLayout groot3 = binding.menu456914;
        groot3.setOnClickListener(clicked -> openMenu456914(navigator, clicked));

        menuItems.add(new MenuEntry("456914", "", groot3));
        Glide.with(requireActivity()).load(R.mipmap.menu_456310).override(144, 144).into(binding.iconMenu456310);
        LinearLayout groot4 = binding.menu456310;
        groot4.setOnClickListener(clicked -> openMenu456310(navigator, clicked));

        menuItems.add(new MenuEntry("456310", "", groot4));
        Glide.with(requireActivity()).load(R.mipmap.menu_456309).override(144, 144).into(binding.iconMenu456309);
        LinearLayout groot5 = binding.menu456309;
        groot5.setOnClickListener(clicked -> openMenu456309(navigator, clicked));

        menuItems.add(new MenuEntry("456309", "", groot5));
        Glide.with(requireActivity()).load(R.mipmap.menu_310720).override(144, 144).into(binding.iconMenu310720);
        LinearLayout groot6 = binding.menu310720;
        groot6.setOnClickListener(clicked -> openMenu310720(navigator, clicked));

        menuItems.add(new MenuEntry("310720", "", groot6));
        Glide.with(requireActivity()).load(R.mipmap.menu_456312).override(144, 144).into(binding.iconMenu456312);
        LinearLayout groot7 = binding.menu456312;
        groot7.setOnClickListener(clicked -> openMenu456312(navigator, clicked));

        menuItems.add(new MenuEntry("456312", "", groot7));
        Glide.with(requireActivity()).load(R.mipmap.menu_310718).override(144, 144).into(binding.iconMenu310718);
        LinearLayout groot8 = binding.menu310718;
        groot8.setOnClickListener(clicked -> openMenu310718(navigator, clicked));

        menuItems.add(new MenuEntry("310718", "", groot8));
        Glide.with(requireActivity()).load(R.mipmap.menu_456313).override(144, 144).into(binding.iconMenu456313);
        LinearLayout groot9 = binding.menu456313;
        groot9.setOnClickListener(clicked -> openMenu456313(navigator, clicked));

        menuItems.add(new MenuEntry("456313", "", groot9));
        Glide.with(requireActivity()).load(R.mipmap.menu_456311).override(144, 144).into(binding.iconMenu456311);
        LinearLayout groot10 = binding.menu456311;
        groot10.setOnClickListener(clicked -> openMenu456311(navigator, clicked));

        menuItems.add(new MenuEntry("456311", "", groot10));
        Glide.with(requireActivity()).load(R.mipmap.menu_310716).override(144, 144).into(binding.iconMenu310716);
        LinearLayout groot11 = binding.menu310716;
        groot11.setOnClickListener(clicked -> openMenu310716(navigator, clicked));

        menuItems.add(new MenuEntry("310716", "", groot11));
        Glide.with(requireActivity()).load(R.mipmap.menu_310717).override(144, 144).into(binding.iconMenu310717);
        LinearLayout groot12 = binding.menu310717;
        groot12.setOnClickListener(clicked -> openMenu310717(navigator, clicked));

        menuItems.add(new MenuEntry("310717", "", groot12));
        Glide.with(requireActivity()).load(R.mipmap.menu_456314).override(144, 144).into(binding.iconMenu456314);
        LinearLayout groot13 = binding.menu456314;
        groot13.setOnClickListener(clicked -> openMenu456314(navigator, clicked));

        menuItems.add(new MenuEntry("456314", "", groot13));
        Glide.with(requireActivity()).load(R.mipmap.menu_456915).override(144, 144).into(binding.iconMenu456915);
        LinearLayout groot14 = binding.menu456915;
        groot14.setOnClickListener(clicked -> openMenu456915(navigator, clicked));

        menuItems.add(new MenuEntry("456915", "", groot14));
        Glide.with(requireActivity()).load(R.mipmap.menu_456911).override(144, 144).into(binding.iconMenu456911);
        LinearLayout groot15 = binding.menu456911;
        groot15.setOnClickListener(clicked -> openMenu456911(navigator, clicked));

        menuItems.add(new MenuEntry("456911", "", groot15));
        Glide.with(requireActivity()).load(R.mipmap.menu_310721).override(144, 144).into(binding.iconMenu310721);
        LinearLayout groot16 = binding.menu310721;
        groot16.setOnClickListener(clicked -> openMenu310721(navigator, clicked));

        menuItems.add(new MenuEntry("310721", "", groot16));
        Glide.with(requireActivity()).load(R.mipmap.menu_458596).override(144, 144).into(binding.iconMenu458596);
        LinearLayout groot17 = binding.menu458596;
        groot17.setOnClickListener(clicked -> openMenu458596(navigator, clicked));

        menuItems.add(new MenuEntry("458596", "", groot17));
        Glide.with(requireActivity()).load(R.mipmap.menu_310719).override(144, 144).into(binding.iconMenu310719);
        LinearLayout groot18 = binding.menu310719;
        groot18.setOnClickListener(clicked -> openMenu310719(navigator, clicked));

        menuItems.add(new MenuEntry("310719", "", groot18));
        Glide.with(requireActivity()).load(R.mipmap.menu_310769).override(144, 144).into(binding.iconMenu310769);
        LinearLayout groot19 = binding.menu310769;
        groot19.setOnClickListener(clicked -> openMenu310769(navigator, clicked));

        menuItems.add(new MenuEntry("310769", "", groot19));
        Glide.with(requireActivity()).load(R.mipmap.menu_310723).override(144, 144).into(binding.iconMenu310723);
        LinearLayout groot20 = binding.menu310723;
        groot20.setOnClickListener(clicked -> openMenu310723(navigator, clicked));

        menuItems.add(new MenuEntry("310723", "", groot20));
        Glide.with(requireActivity()).load(R.mipmap.menu_310724).override(144, 144).into(binding.iconMenu310724);
        LinearLayout groot21 = binding.menu310724;
        groot21.setOnClickListener(clicked -> openMenu310724(navigator, clicked));

        menuItems.add(new MenuEntry("310724", "", groot21));
        Glide.with(requireActivity()).load(R.mipmap.menu_310725).override(144, 144).into(binding.iconMenu310725);
        LinearLayout groot22 = binding.menu310725;
        groot22.setOnClickListener(clicked -> openMenu310725(navigator, clicked));

        menuItems.add(new MenuEntry("310725", "", groot22));
        Glide.with(requireActivity()).load(R.mipmap.menu_456874).override(144, 144).into(binding.iconMenu456874);
        LinearLayout groot23 = binding.menu456874;
        groot23.setOnClickListener(clicked -> openMenu456874(navigator, clicked));

        menuItems.add(new MenuEntry("456874", "", groot23));

        // applyMenuData runs first, so the navigator gets the updated menuData; an event with an
        // empty member id leaves both as they were.
        memberViewModel.getMemberInfo().observe(getViewLifecycleOwner(), event -> { applyMenuData(event); navigator.memberInfo = menuData; });
        // Without a member id, no slider data is requested and no banner timers start.
        if (!memberId.isEmpty()) {
            RecyclerView p1 = binding.sliderList;
            if (p1 != null) {
                // Passes 1 as the request value, mode 2, scrolling on, a 5000 ms step and a width
                // of 150.
                loadSection("1", p1, "2", true, 5000, 150);
            }
            ViewPager b1 = binding.firstBannerPager;
            items = new ArrayList<>();
            bannerItem = new HashMap<>();
            // The image is a resource id stored as a string, unlike the image values the slider
            // gets from the server.
            bannerItem.put("gambar", String.valueOf(R.mipmap.banner_first));
            bannerItem.put("jenis", "1");
            bannerItem.put("link", "");
            items.add(bannerItem);
            adapterBanner = new BannerAdapter(requireActivity(), items, 40, this.viewModel);
            b1.setAdapter(adapterBanner);
            b1.setCurrentItem(0);
            // Each banner has one item, so its loop runs every 5 seconds but always stays on page
            // 0.
            scheduleSlide(5000, b1, adapterBanner);

            ViewPager p2 = binding.secondBannerPager;
            items = new ArrayList<>();
            bannerItem = new HashMap<>();
            bannerItem.put("gambar", String.valueOf(R.mipmap.banner_second));
            bannerItem.put("jenis", "1");
            bannerItem.put("link", "");
            items.add(bannerItem);
            adapterBanner = new BannerAdapter(requireActivity(), items, 40, this.viewModel);
            p2.setAdapter(adapterBanner);
            p2.setCurrentItem(0);
            scheduleSlide(5000, p2, adapterBanner);

            ViewPager s1 = this.binding.thirdBannerPager;
            items = new ArrayList<>();
            bannerItem = new HashMap<>();
            bannerItem.put("gambar", String.valueOf(R.mipmap.banner_third));
            bannerItem.put("jenis", "1");
            bannerItem.put("link", "");
            items.add(bannerItem);
            adapterBanner = new BannerAdapter(requireActivity(), items, 40, this.viewModel);
            s1.setAdapter(adapterBanner);
            s1.setCurrentItem(0);
            scheduleSlide(5000, s1, adapterBanner);

            ViewPager s2 = this.binding.fourthBannerPager;
            items = new ArrayList<>();
            bannerItem = new HashMap<>();
            bannerItem.put("gambar", String.valueOf(R.mipmap.banner_fourth));
            bannerItem.put("jenis", "1");
            bannerItem.put("link", "");
            items.add(bannerItem);
            adapterBanner = new BannerAdapter(requireActivity(), items, 40, this.viewModel);
            s2.setAdapter(adapterBanner);
            s2.setCurrentItem(0);
            scheduleSlide(5000, s2, adapterBanner);
        }



        // An empty or null menu code does nothing, which dispatchAction relies on after it clears
        // the code.
        viewModel.getMenuCode().observe(getViewLifecycleOwner(), data -> dispatchAction(navigator, data));
        // setAutoSlideEnabled receives the values posted by resumeAutoSlide.
        viewModel.getAutoScroll().observe(getViewLifecycleOwner(), data -> setAutoSlideEnabled(data));
    }

    /**
     * Each of these forwards its fixed id to the navigator and ignores the clicked view.
     */
    private static void openMenu456913(MenuNavigator navigator, View view) {
        navigator.openMenuItem("456913");
    }

    private static void openMenu456916(MenuNavigator navigator, View view) {
        navigator.openMenuItem("456916");
    }

    private static void openMenu456911(MenuNavigator navigator, View view) {
        navigator.openMenuItem("456911");
    }

    private static void openMenu456915(MenuNavigator navigator, View view) {
        navigator.openMenuItem("456915");
    }

    private static void openMenu456309(MenuNavigator navigator, View view) {
        navigator.openMenuItem("456309");
    }

    private static void openMenu456310(MenuNavigator navigator, View view) {
        navigator.openMenuItem("456310");
    }

    private static void openMenu456311(MenuNavigator navigator, View view) {
        navigator.openMenuItem("456311");
    }

    private static void openMenu456312(MenuNavigator navigator, View view) {
        navigator.openMenuItem("456312");
    }

    private static void openMenu456313(MenuNavigator navigator, View view) {
        navigator.openMenuItem("456313");
    }

    private static void openMenu456314(MenuNavigator navigator, View view) {
        navigator.openMenuItem("456314");
    }

    private static void openMenu456917(MenuNavigator navigator, View view) {
        navigator.openMenuItem("456917");
    }

    private static void openMenu456914(MenuNavigator navigator, View view) {
        navigator.openMenuItem("456914");
    }

    private static void openMenu456874(MenuNavigator navigator, View view) {
        navigator.openMenuItem("456874");
    }

    private static void openMenu458596(MenuNavigator navigator, View view) {
        navigator.openMenuItem("458596");
    }

    private static void openMenu310716(MenuNavigator navigator, View view) {
        navigator.openMenuItem("310716");
    }

    private static void openMenu310717(MenuNavigator navigator, View view) {
        navigator.openMenuItem("310717");
    }

    private static void openMenu310718(MenuNavigator navigator, View view) {
        navigator.openMenuItem("310718");
    }

    private static void openMenu310719(MenuNavigator navigator, View view) {
        navigator.openMenuItem("310719");
    }

    private static void openMenu310720(MenuNavigator navigator, View view) {
        navigator.openMenuItem("310720");
    }

    private static void openMenu310721(MenuNavigator navigator, View view) {
        navigator.openMenuItem("310721");
    }

    private static void openMenu310723(MenuNavigator navigator, View view) {
        navigator.openMenuItem("310723");
    }

    private static void openMenu310724(MenuNavigator navigator, View view) {
        navigator.openMenuItem("310724");
    }

    private static void openMenu310725(MenuNavigator navigator, View view) {
        navigator.openMenuItem("310725");
    }

    private static void openMenu310769(MenuNavigator navigator, View view) {
        navigator.openMenuItem("310769");
    }

    /**
     * Events with an empty member id are ignored. Otherwise menuData is always replaced, but tile
     * visibility is reapplied only when the menu key differs from the stored one and tiles exist.
     */
    private void applyMenuData(MemberInfo data) {
        if (!data.getMemberId().isEmpty()) {
            // Compared before menuData is overwritten: going from key A to B reapplies visibility,
            // while a second event with B does not.
            boolean groupChanged = !this.menuData.getMenuKey().equals(data.getMenuKey());
            this.menuData = data;
            this.currentFilter = data.getMenuKey();
            if (groupChanged && !this.menuItems.isEmpty()) {
                for (int i = 0; i < this.menuItems.size(); i++) {
                    MenuEntry e = this.menuItems.get(i);
                    if (CardAdapter.contains(e.getKey(), "|" + this.currentFilter + "|")) {
                        e.getView().setVisibility(View.GONE);
                    } else {
                        e.getView().setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * The stored menu code is cleared before navigating, so a later delivery of that stored value,
     * such as to the observer of a recreated view, finds it empty and does nothing.
     */
    private void dispatchAction(MenuNavigator navigator, String action) {
        if (action != null && !action.equals("")) {
            this.viewModel.setMenuCode("");
            navigator.openMenuItem(action);
        }
    }

    /**
     * Goes through the view model, so setAutoSlideEnabled(true) runs through the observer
     * registered in onViewCreated.
     */
    private void resumeAutoSlide() {
        this.viewModel.setAutoScroll(true);
    }

    // Pauses auto sliding and turns it back on 3 seconds later
    private void setAutoSlideEnabled(Boolean enabled) {
        if (enabled) {
            this.autoSlideActive = true;
            // A true value cancels any pending resume, since movement is already on.
            if (this.autoSlideHandler != null) {
                this.autoSlideHandler.removeCallbacksAndMessages(null);
                this.autoSlideHandler = null;
            }
        } else {
            this.autoSlideActive = false;
            // A second false while a resume is pending does not restart the timer: false at 0 s
            // and again at 2 s still resumes at 3 s.
            if (this.autoSlideHandler == null) {
                this.autoSlideHandler = new Handler(Looper.getMainLooper());
                this.autoSlideHandler.postDelayed(() -> resumeAutoSlide(), 3000L);
            }
        }
    }

    /**
     * Runs when the activity handles the change itself instead of being recreated, and repeats the
     * padding rules of onViewCreated for the new orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // contentLayout is set in onViewCreated. Before that, a configuration change leaves the padding
        // alone.
        if (contentLayout != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Measured again, because the width differs after the orientation change.
                int screenWidth = CardAdapter.getScreenWidth(requireActivity());

                if (setting.footerMenu.equals("yes")) {
                    contentLayout.setPadding(screenWidth / 4, 0, screenWidth / 4, getResources().getDimensionPixelSize(R.dimen.margin_view0));
                } else {
                    contentLayout.setPadding(screenWidth / 4, 0, screenWidth / 4, (int) (30 * density));
                }

            } else {
                if (setting.footerMenu.equals("yes")) {
                    contentLayout.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.margin_view0));
                } else {
                    contentLayout.setPadding(0, 0, 0, (int) (30 * density));
                }
            }
        }
    }
}
