/*
 * Builds a member home screen. onCreate reads the member id and a home type from the arguments and
 * sizes cards from the screen width and available memory. onViewCreated binds the views, builds
 * fixed banner and card lists, registers the menu tiles and starts timed auto-scroll loops on
 * mainHandler. Member data arrives through a MemberViewModel observer into bindMemberInfo, which
 * fills the header texts, sets the balance icon and shows or hides tiles by menu key; onResume
 * reapplies the stored memberInfo. The shared autoScroll flag gates each loop step, and lifecycle
 * callbacks and the HomeViewModel observer switch it.
 */
package app.home;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.exlusoft.otoreport.R;
import com.exlusoft.otoreport.TiketDepositActivity;
import com.exlusoft.otoreport.TukarKomisiActivity;
import com.exlusoft.otoreport.TukarPoinSaldoActivity;
import com.exlusoft.otoreport.library.CardAdapter;
import com.exlusoft.otoreport.library.CardSnapHelper;
import com.exlusoft.otoreport.library.CenterZoomLayoutManager;
import com.exlusoft.otoreport.library.MemberInfo;
import com.exlusoft.otoreport.library.MenuEntry;
import com.exlusoft.otoreport.library.TintedDrawable;
import com.exlusoft.otoreport.library.setting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import n1.HomeBinding;

/**
 * Implements View.OnClickListener, but each click is routed through a method reference set in
 * onViewCreated, so onClick has no body.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {
    /**
     * Set in onCreateView and nulled in onDestroyView; code that reads it must run between those
     * two calls.
     */
    private HomeBinding binding;
    private HomeViewModel homeViewModel;
    /**
     * Taken from an activity-scoped provider, so other fragments of the same activity that ask for
     * MemberViewModel get the same instance.
     */
    private MemberViewModel memberViewModel;

    /**
     * Main-looper handler that carries the banner and card loops. Each onViewCreated replaces it,
     * and both onDestroyView and onDestroy drop all of its posts.
     */
    Handler mainHandler;

    /**
     * messageText is bound only in bindMemberInfo; the other five are bound in onViewCreated.
     */
    private TextView memberIdText, nameText, balanceText, pointText, commissionText, messageText;

    /**
     * The first pair is tinted with the icons color and used by bindMemberInfo and onBalanceClick.
     * The Alt pair is tinted with footer_start and used only by onResume. A pair stays null if
     * either of its drawables fails to load.
     */
    TintedDrawable visibleIcon, hiddenIcon, visibleIconAlt, hiddenIconAlt;

    /**
     * One entry per home menu tile, filled in onViewCreated. onResume and bindMemberInfo walk it
     * to show or hide each tile.
     */
    private ArrayList<MenuEntry> menuEntries;
    /**
     * Read from the "home" argument in onCreate, or 0 when there are no arguments.
     */
    private int homeType;

    /**
     * Non-null only while a three-second re-enable of auto-scroll is pending.
     * onScrollEnabledChanged creates and clears it.
     */
    private Handler resumeHandler;

    /**
     * Set in onCreate. On a device that fails hasEnoughMemory it is halved in place, so a width of
     * 1080 stores 540 here and 270 in cardWidth.
     */
    int screenWidth;

    int cardWidth;
    /**
     * Scratch variable: each banner or card map is a fresh HashMap assigned here and then added to
     * a list, so earlier maps are not overwritten.
     */
    HashMap<String, String> bannerItem;

    /**
     * Latest menu key taken from the member; tile visibility is decided from it.
     */
    private String selectedMenuKey;

    /**
     * Holds its own memberInfo reference, which bindMemberInfo updates together with this
     * fragment's field.
     */
    MenuNavigator menuTracker;

    /**
     * Padding target. onConfigurationChanged does nothing while it is still null, before the first
     * onViewCreated.
     */
    LinearLayout contentLayout;

    /**
     * Stored so onConfigurationChanged can repeat the 30-unit bottom padding without reading the
     * metrics again.
     */
    float density;

    /**
     * Created in onViewCreated. The padding choices read the static setting.footerMenu and not
     * this instance.
     */
    setting appSetting;

    /**
     * Checked by every loop step. Steps keep rescheduling while it is false, so setting it to true
     * again resumes scrolling without starting new loops.
     */
    boolean autoScroll = false;

    boolean ready = false;

    /**
     * Starts as an empty MemberInfo so onResume can read it before any member arrives. onResume calls
     * isEmpty() on its getters, so they must return non-null strings.
     */
    MemberInfo memberInfo = new MemberInfo();

    boolean visible=true;

    String savedKey1 = "", savedKey2 = "", savedKey3 = "", savedKey4 = "", savedKey5 = "", savedKey6 = "";

    /**
     * Empty until onCreate reads the "idmem" argument. onViewCreated builds the banners and cards
     * only when it is non-empty.
     */
    String memberId = "";

    /**
     * The keys "home" and "idmem" must match the ones onCreate reads back.
     */
    public static HomeFragment newInstance(int home, String memberId) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putInt("home", home);
        args.putString("idmem", memberId);
        // Fragment arguments are restored when the system re-creates the fragment, which
        // constructor parameters are not, so the values go through the Bundle.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = HomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Clears the flag and drops every pending post on mainHandler, which is the only thing that
     * stops the self-rescheduling banner and card loops, and the pending resume on resumeHandler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        autoScroll = false;
        mainHandler.removeCallbacksAndMessages(null);
        // resumeHandler exists only while a re-enable is pending, hence the null check.
        if (resumeHandler != null) {
            resumeHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * After this, binding is null and any code that reads binding would throw. The loops of this
     * view stop here; onViewCreated starts those of the next view on a new mainHandler.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Decides the card width in onCreate. It needs both conditions, so a low-RAM device fails even with
     * a large memory class.
     */
    boolean hasEnoughMemory() {
        // getting the android activity manager from the context system service
        // so that we can access the memory info of the application
        ActivityManager activityManager =
                (ActivityManager) requireActivity().getSystemService(Context.ACTIVITY_SERVICE);
        // Checking if the low ram device returns false
        return !activityManager.isLowRamDevice() &&
                // checking if the app's heap limit is at least 128 MB
                activityManager.getMemoryClass() >= 128;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Only stops the loop steps from moving anything. Their posts keep firing and rescheduling
        // until a handler is cleared.
        autoScroll = false;


    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the stored memberInfo to the views on every resume, whether or not the
        // observer has delivered anything new.
        autoScroll = true;
        if (!memberInfo.getMessage().isEmpty()) {
            // Placeholders are replaced one after another on the running result. For example, "Hi
            // [nama], saldo [saldo]" with name Ana and balance 100 becomes "Hi Ana, saldo 100".
            // Because [poin] is replaced after [nama] here, a name that itself contains "[poin]"
            // also gets that text replaced.
            String msg = memberInfo.getMessage().replace("[idmember]", memberInfo.getMemberId()).replace("[saldo]", memberInfo.getBalance()).replace("[komisi]", memberInfo.getCommission())
                    .replace("[nama]", memberInfo.getName()).replace("[poin]", memberInfo.getPoints());
            messageText.setText(msg);
            // setSelected(true) lets a marquee-ellipsized TextView scroll, because marquee runs
            // only on views that are selected or focused.
            messageText.setSelected(true);

            messageText.setText(msg);
            messageText.setSelected(true);

            if (!memberInfo.getMenuKey().isEmpty()) {
                selectedMenuKey = memberInfo.getMenuKey();
            }
        }

        if (!memberInfo.getMemberId().isEmpty()) {
            memberIdText.setText(memberInfo.getMemberId());
            nameText.setText(memberInfo.getName());

            balanceText.setText(memberInfo.getBalance());

            // A balance equal to the literal "******" gets the hidden Alt icon, and any other
            // value gets the visible one. Both use 20 px of padding.
            if (memberInfo.hasBalanceToggle()) {
                if (!memberInfo.getBalance().equals("******")) {
                    balanceText.setCompoundDrawablesWithIntrinsicBounds(
                            visibleIconAlt, null, null, null);

                    balanceText.setCompoundDrawablePadding(20);
                } else {
                    balanceText.setCompoundDrawablesWithIntrinsicBounds(
                            hiddenIconAlt, null, null, null);

                    balanceText.setCompoundDrawablePadding(20);
                }
            }

            commissionText.setText(memberInfo.getCommission());
            pointText.setText(memberInfo.getPoints());
        }

        // Runs outside the message branch, so a menu key still drives tile visibility when the
        // message is empty. For example, key 35771 is wrapped as "|35771|" and then checked with
        // CardAdapter.contains against each tile key.
        if (!memberInfo.getMenuKey().isEmpty()) {
            selectedMenuKey = memberInfo.getMenuKey();

            for (int t=0;t<menuEntries.size();t++) {
                MenuEntry entry = menuEntries.get(t);
                if (CardAdapter.contains(entry.getKey(), "|" + selectedMenuKey + "|")) {
                    entry.getView().setVisibility(View.GONE);
                } else {
                    entry.getView().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        autoScroll = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        appSetting = new setting(requireActivity());

        // The loops started below check this flag on each step.
        this.autoScroll = true;

        // Activity-scoped, so it is shared with the activity. It is passed to every adapter built
        // below and observed at the end of this method.
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);


        // A new handler for each view. The previous handler's posts were dropped in onDestroyView.
        mainHandler = new Handler(Looper.getMainLooper());

        // Gets the current memberInfo, which can still be the initial empty one. bindMemberInfo
        // later swaps in the real member.
        menuTracker = new MenuNavigator(requireActivity(), memberInfo);

        // A fresh list for each view, so entries never point at views from a destroyed layout.
        menuEntries = new ArrayList<>();

        contentLayout = binding.contentLayout;

        // The density keeps its fraction, so at 2.75 the 30-unit bottom padding is 82 px.
        density = Resources.getSystem().getDisplayMetrics().density;

        // In landscape, a quarter of CardAdapter.getScreenWidth is used as padding on each side. A
        // value of 2000 gives 500 left and 500 right, which leaves half the width for content.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            int sideWidth = CardAdapter.getScreenWidth(requireActivity()) / 4;
            // With a footer menu, the bottom padding is the margin_view0 dimension; otherwise it
            // is 30 density units. onConfigurationChanged repeats this same choice.
            if (setting.footerMenu.equals("yes")) {
                contentLayout.setPadding(sideWidth, 0, sideWidth, getResources().getDimensionPixelSize(R.dimen.margin_view0));
            } else {
                contentLayout.setPadding(sideWidth, 0, sideWidth, (int) (density * 30));
            }
        } else {


            if (setting.footerMenu.equals("yes")) {
                contentLayout.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.margin_view0));
            } else {
                contentLayout.setPadding(0, 0, 0, (int) (density * 30));
            }
        }

        // Each icon is loaded twice so that the two pairs can be tinted with different colors.
        // mutate() keeps each tint off the constant state that is shared with other instances of
        // the same drawable.
        Drawable originalIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_baseline_visibility_24, null);
        Drawable originalIcon2 = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_baseline_visibility_off_24, null);

        Drawable originalIconAlt = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_baseline_visibility_24, null);
        Drawable originalIcon2Alt = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_baseline_visibility_off_24, null);

        if (originalIcon != null && originalIcon2 != null) {
            DrawableCompat.setTint(originalIcon.mutate(), getResources().getColor(R.color.icons));
            DrawableCompat.setTint(originalIcon2.mutate(), getResources().getColor(R.color.icons));
            visibleIcon = new TintedDrawable(originalIcon);
            hiddenIcon = new TintedDrawable(originalIcon2);

            visibleIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.circle_view), getResources().getDimensionPixelSize(R.dimen.circle_view));
            hiddenIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.circle_view), getResources().getDimensionPixelSize(R.dimen.circle_view));
        }

        if (originalIconAlt != null && originalIcon2Alt != null) {
            DrawableCompat.setTint(originalIconAlt.mutate(), getResources().getColor(R.color.footer_start));
            DrawableCompat.setTint(originalIcon2Alt.mutate(), getResources().getColor(R.color.footer_start));
            visibleIconAlt = new TintedDrawable(originalIconAlt);
            hiddenIconAlt = new TintedDrawable(originalIcon2Alt);

            visibleIconAlt.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.circle_view), getResources().getDimensionPixelSize(R.dimen.circle_view));
            hiddenIconAlt.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.circle_view), getResources().getDimensionPixelSize(R.dimen.circle_view));
        }




        // Cached in fields because bindMemberInfo, onBalanceClick and onResume write to these
        // views outside this method.
        memberIdText = binding.memberIdText;
        nameText = binding.nameText;
        balanceText = binding.balanceText;
        commissionText = binding.commissionText;
        pointText = binding.pointText;

        // memberViewModel is only assigned in onCreate, so onCreate must have run before this line.
        memberViewModel.getMemberInfo().observe(getViewLifecycleOwner(), member -> {
            // LiveData hands the latest value to a new observer once the view lifecycle is
            // started, so a member loaded earlier fills the header right away.
            bindMemberInfo(memberViewModel, member);
        });

        // Banners and cards are built only for a non-empty member id. Otherwise the pagers and
        // card list get no adapter here and no loops start.
        if (!memberId.isEmpty()) {
            ViewPager viewPager = binding.promoPager;
            ArrayList<Map<String, String>> bannerList = new ArrayList<>();

           // Each map holds "gambar" (a resource id written as a string), "jenis" and "link", and
           // the list is handed to BannerAdapter together with homeViewModel.
           bannerItem = new HashMap<>();
            bannerItem.put("gambar", String.valueOf(R.drawable.baru_promo));
            bannerItem.put("jenis", "3");
            bannerItem.put("link", "https://partner-site.example/tentang-kami/");
            bannerList.add(bannerItem);

            bannerItem = new HashMap<>();
            bannerItem.put("gambar", String.valueOf(R.drawable.spin));
            bannerItem.put("jenis", "4");
            bannerItem.put("link", "456874");
            bannerList.add(bannerItem);

            bannerItem = new HashMap<>();
            bannerItem.put("gambar", String.valueOf(R.drawable.dossa));
            bannerItem.put("jenis", "4");
            bannerItem.put("link", "310720");
            bannerList.add(bannerItem);

            bannerItem = new HashMap<>();
            bannerItem.put("gambar", String.valueOf(R.drawable.event));
            bannerItem.put("jenis", "4");
            bannerItem.put("link", "456915");
            bannerList.add(bannerItem);

            bannerItem = new HashMap<>();
            bannerItem.put("gambar", String.valueOf(R.drawable.financial));
            bannerItem.put("jenis", "4");
            bannerItem.put("link", "456312");
            bannerList.add(bannerItem);

            bannerItem = new HashMap<>();
            bannerItem.put("gambar", String.valueOf(R.drawable.cabang));
            bannerItem.put("jenis", "2");
            bannerItem.put("link", "https://partner-site.example/cabang/");
            bannerList.add(bannerItem);

            bannerItem = new HashMap<>();
            bannerItem.put("gambar", String.valueOf(R.drawable.imbau));
            bannerItem.put("jenis", "4");
            bannerItem.put("link", "36283");
            bannerList.add(bannerItem);


            BannerAdapter bannerAdapter = new BannerAdapter(requireActivity(), bannerList, 195, homeViewModel);
            viewPager.setAdapter(bannerAdapter);
            viewPager.setCurrentItem(0);
            // The first slide comes 5000 ms after setup. Each tick then moves one page forward and
            // wraps from the last page back to the first.
            scheduleBannerSlide(5000, viewPager, bannerAdapter);


            // This and the next two pagers each hold a single item. slideBanner computes next = 1,
            // which reaches getCount() = 1, so next resets to 0 and the page never changes, yet
            // each loop still posts every 5 s.
            ViewPager viewPager2 = binding.topPager;
            ArrayList<Map<String, String>> bannerList2 = new ArrayList<>();

            bannerItem = new HashMap<>();
            bannerItem.put("gambar", String.valueOf(R.drawable.bola_atas));
            bannerItem.put("jenis", "1");
            bannerItem.put("link", "");
            bannerList2.add(bannerItem);

            BannerAdapter bannerAdapter2 = new BannerAdapter(requireActivity(), bannerList2, 40, homeViewModel);
            viewPager2.setAdapter(bannerAdapter2);
            viewPager2.setCurrentItem(0);
            scheduleBannerSlide(5000, viewPager2, bannerAdapter2);

            ViewPager viewPager3 = binding.topPager2;
            ArrayList<Map<String, String>> bannerList3 = new ArrayList<>();

            bannerItem = new HashMap<>();
            bannerItem.put("gambar", String.valueOf(R.drawable.bola_atas2));
            bannerItem.put("jenis", "1");
            bannerItem.put("link", "");
            bannerList3.add(bannerItem);

            BannerAdapter bannerAdapter3 = new BannerAdapter(requireActivity(), bannerList3, 40, homeViewModel);
            viewPager3.setAdapter(bannerAdapter3);
            viewPager3.setCurrentItem(0);
            scheduleBannerSlide(5000, viewPager3, bannerAdapter3);

            ViewPager viewPager4 = binding.bottomPager;
            ArrayList<Map<String, String>> bannerList4 = new ArrayList<>();

            bannerItem = new HashMap<>();
            bannerItem.put("gambar", String.valueOf(R.drawable.bola_bawah));
            bannerItem.put("jenis", "1");
            bannerItem.put("link", "");
            bannerList4.add(bannerItem);
            BannerAdapter bannerAdapter4 = new BannerAdapter(requireActivity(), bannerList4, 40, homeViewModel);
            viewPager4.setAdapter(bannerAdapter4);
            viewPager4.setCurrentItem(0);
            scheduleBannerSlide(5000, viewPager4, bannerAdapter4);

            // Card maps use the same three keys as the banner maps, and CardAdapter receives them.
            ArrayList<Map<String, String>> list = new ArrayList<>();

            bannerItem = new HashMap<>();
            bannerItem.put("gambar", String.valueOf(R.mipmap.card_first));
            bannerItem.put("jenis", "4");
            bannerItem.put("link", "36283");
            list.add(bannerItem);

            bannerItem = new HashMap<>();
            bannerItem.put("gambar", String.valueOf(R.drawable.sabung_ayam));
            bannerItem.put("jenis", "4");
            bannerItem.put("link", "36283");
            list.add(bannerItem);

            bannerItem = new HashMap<>();
            bannerItem.put("gambar", String.valueOf(R.mipmap.card_second));
            bannerItem.put("jenis", "4");
            bannerItem.put("link", "36283");
            list.add(bannerItem);

            bannerItem = new HashMap<>();
            bannerItem.put("gambar", String.valueOf(R.drawable.sms));
            bannerItem.put("jenis", "4");
            bannerItem.put("link", "36283");
            list.add(bannerItem);

            RecyclerView recyclerView = binding.cardList;


            // Without the card list, no card loop is started.
            if (recyclerView != null) {
                CenterZoomLayoutManager layoutManager1 = new CenterZoomLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false);

                CardAdapter adapter = new CardAdapter(requireActivity(), list, R.layout.card_item, 190, homeViewModel);

                recyclerView.setLayoutManager(layoutManager1);

                recyclerView.setAdapter(adapter);
                // SnapHelper.attachToRecyclerView throws if the RecyclerView already has an
                // OnFlingListener, so any listener is cleared first.
                recyclerView.setOnFlingListener(null);

                // snap to center
                CardSnapHelper snapHelper1 = new CardSnapHelper();
                snapHelper1.attachToRecyclerView(recyclerView);

                // One early scroll step after 500 ms. autoScrollCards does not reschedule itself,
                // so the regular loop below takes over with its first tick at 5000 ms.
                mainHandler.postDelayed(() -> {
                    autoScrollCards(layoutManager1, adapter, recyclerView);

                }, 500);

                scheduleCardScroll(5000, adapter, recyclerView);
            }
        }

        // Method references send these clicks straight to their handlers, not through onClick.
        binding.commissionButton.setOnClickListener(this::openCommissionPage);
        binding.depositButton.setOnClickListener(this::openDepositPage);
        binding.pointExchangeButton.setOnClickListener(this::openPointExchangePage);

        // Each tile loads its icon at a fixed 144 by 144 px, sets a click handler that opens a
        // fixed key, and adds a MenuEntry with that same key, so hiding a tile and opening it
        // refer to the same menu item.
        Glide.with(requireActivity()).load(R.drawable.extra).override(144, 144).into(binding.icon35771);

        LinearLayout casino = binding.menu35771;
        casino.setOnClickListener(this::openService35771);
        menuEntries.add(new MenuEntry("35771", "", casino));

        Glide.with(requireActivity()).load(R.drawable.live).override(144, 144).into(binding.icon35772);
        LinearLayout cockfight = binding.menu35772;
        cockfight.setOnClickListener(this::openService35772);
        menuEntries.add(new MenuEntry("35772", "", cockfight));

        Glide.with(requireActivity()).load(R.drawable.slot).override(144, 144).into(binding.icon35773);
        LinearLayout slot = binding.menu35773;
        slot.setOnClickListener(this::openService35773);
        menuEntries.add(new MenuEntry("35773", "", slot));

        Glide.with(requireActivity()).load(R.drawable.togel).override(144, 144).into(binding.icon35948);
        LinearLayout togel = binding.menu35948;
        togel.setOnClickListener(this::openService35948);
        menuEntries.add(new MenuEntry("35948", "", togel));

        Glide.with(requireActivity()).load(R.drawable.loker).override(144, 144).into(binding.icon35775);
        LinearLayout holdem = binding.menu35775;
        holdem.setOnClickListener(this::openService35775);
        menuEntries.add(new MenuEntry("35775", "", holdem));

        Glide.with(requireActivity()).load(R.drawable.games).override(144, 144).into(binding.icon35770);
        LinearLayout games = binding.menu35770;
        games.setOnClickListener(this::openService35770);
        menuEntries.add(new MenuEntry("35770", "", games));

        Glide.with(requireActivity()).load(R.drawable.arcade).override(144, 144).into(binding.icon36283);
        LinearLayout arcade = binding.menu36283;
        arcade.setOnClickListener(this::openService36283);
        menuEntries.add(new MenuEntry("36283", "", arcade));

        Glide.with(requireActivity()).load(R.drawable.scasbook).override(144, 144).into(binding.icon310735);
        LinearLayout sbook = binding.menu310735;
        sbook.setOnClickListener(this::openService310735);
        menuEntries.add(new MenuEntry("310735", "", sbook));

        Glide.with(requireActivity()).load(R.drawable.ppd).override(144, 144).into(binding.icon311413);
        LinearLayout ppd = binding.menu311413;
        ppd.setOnClickListener(this::openService311413);
        menuEntries.add(new MenuEntry("311413", "", ppd));

        Glide.with(requireActivity()).load(R.drawable.cad).override(144, 144).into(binding.icon310407);
        LinearLayout cad = binding.menu310407;
        cad.setOnClickListener(this::openService310407);
        menuEntries.add(new MenuEntry("310407", "", cad));

        Glide.with(requireActivity()).load(R.drawable.ibcasbook).override(144, 144).into(binding.icon310739);
        LinearLayout ibcas = binding.menu310739;
        ibcas.setOnClickListener(this::openService310739);
        menuEntries.add(new MenuEntry("310739", "", ibcas));

        Glide.with(requireActivity()).load(R.drawable.casino2).override(144, 144).into(binding.icon152389);
        LinearLayout casino2 = binding.menu152389;
        casino2.setOnClickListener(this::openService152389);
        menuEntries.add(new MenuEntry("152389", "", casino2));

        Glide.with(requireActivity()).load(R.drawable.lotre5).override(144, 144).into(binding.icon310405);
        LinearLayout lotre = binding.menu310405;
        lotre.setOnClickListener(this::openService310405);
        menuEntries.add(new MenuEntry("310405", "", lotre));

        Glide.with(requireActivity()).load(R.drawable.lotre3).override(144, 144).into(binding.icon310406);
        LinearLayout lotre3 = binding.menu310406;
        lotre3.setOnClickListener(this::openService310406);
        menuEntries.add(new MenuEntry("310406", "", lotre3));

        Glide.with(requireActivity()).load(R.drawable.lotre2).override(144, 144).into(binding.icon310404);
        LinearLayout lotre2 = binding.menu310404;
        lotre2.setOnClickListener(this::openService310404);
        menuEntries.add(new MenuEntry("310404", "", lotre2));

        Glide.with(requireActivity()).load(R.drawable.sp4d).override(144, 144).into(binding.icon92371);
        LinearLayout sp4d = binding.menu92371;
        sp4d.setOnClickListener(this::openService92371);
        menuEntries.add(new MenuEntry("92371", "", sp4d));

        Glide.with(requireActivity()).load(R.drawable.pgs).override(144, 144).into(binding.icon456840);
        LinearLayout pgs = binding.menu456840;
        pgs.setOnClickListener(this::openService456840);
        menuEntries.add(new MenuEntry("456840", "", pgs));

        Glide.with(requireActivity()).load(R.drawable.pgs2).override(144, 144).into(binding.icon456841);
        // pgs is reused for the next two tiles. Each MenuEntry keeps the view it received when it
        // was added, so reassigning the variable does not change earlier entries.
        pgs = binding.menu456841;
        pgs.setOnClickListener(this::openService456841);
        menuEntries.add(new MenuEntry("456841", "", pgs));

        Glide.with(requireActivity()).load(R.drawable.fcs).override(144, 144).into(binding.icon456842);
        pgs = binding.menu456842;
        pgs.setOnClickListener(this::openService456842);
        menuEntries.add(new MenuEntry("456842", "", pgs));

        Glide.with(requireActivity()).load(R.drawable.skywind).override(144, 144).into(binding.icon475978);
        LinearLayout pgs8 = binding.menu475978;
        pgs8.setOnClickListener(this::openService475978);
        menuEntries.add(new MenuEntry("475978", "", pgs8));

        Glide.with(requireActivity()).load(R.drawable.adu).override(144, 144).into(binding.icon306728);
        LinearLayout pgs7 = binding.menu306728;
        pgs7.setOnClickListener(this::openService306728);
        menuEntries.add(new MenuEntry("306728", "", pgs7));

        Glide.with(requireActivity()).load(R.drawable.domi).override(144, 144).into(binding.icon306727);
        LinearLayout pgs6 = binding.menu306727;
        pgs6.setOnClickListener(this::openService306727);
        menuEntries.add(new MenuEntry("306727", "", pgs6));

        Glide.with(requireActivity()).load(R.drawable.pgs6).override(144, 144).into(binding.icon456850);
        LinearLayout pgs2 = binding.menu456850;
        pgs2.setOnClickListener(this::openService456850);
        menuEntries.add(new MenuEntry("456850", "", pgs2));

        Glide.with(requireActivity()).load(R.drawable.tada).override(144, 144).into(binding.icon457860);
        LinearLayout pgs9 = binding.menu457860;
        pgs9.setOnClickListener(this::openService457860);
        menuEntries.add(new MenuEntry("457860", "", pgs9));

        Glide.with(requireActivity()).load(R.drawable.pgs5).override(144, 144).into(binding.icon456851);
        LinearLayout pgs3 = binding.menu456851;
        pgs3.setOnClickListener(this::openService456851);
        menuEntries.add(new MenuEntry("456851", "", pgs3));

        Glide.with(requireActivity()).load(R.drawable.bola).override(144, 144).into(binding.icon310418);
        LinearLayout bola = binding.menu310418;
        bola.setOnClickListener(this::openService310418);
        menuEntries.add(new MenuEntry("310418", "", bola));

        Glide.with(requireActivity()).load(R.drawable.mfg).override(144, 144).into(binding.icon310919);
        LinearLayout mfg = binding.menu310919;
        mfg.setOnClickListener(this::openService310919);
        menuEntries.add(new MenuEntry("310919", "", mfg));

        // A non-empty code opens its menu item once; see onMenuCodeReceived.
        homeViewModel.getMenuCode().observe(getViewLifecycleOwner(), arg -> {
            onMenuCodeReceived(arg);
        });

        // Drives the autoScroll flag and the three-second re-enable timer through
        // onScrollEnabledChanged.
        homeViewModel.getAutoScroll().observe(getViewLifecycleOwner(), arg -> {
            onScrollEnabledChanged(arg);
        });


    }

    /**
     * One tick of the card loop. When enabled, it scrolls to the item after the last fully visible
     * one, or back to 0 when the last item is fully visible. With 4 cards, last fully visible
     * position 1 scrolls to 2, and position 3 scrolls to 0. When nothing is fully visible the
     * position is -1, so it scrolls to 0.
     */
    private void scrollCardsStep(RecyclerView recyclerView, CardAdapter adapter, int delay) {
        if (autoScroll && recyclerView != null) {
            LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (lm != null) {
                if (lm.findLastCompletelyVisibleItemPosition() < adapter.getItemCount() - 1) {
                    lm.smoothScrollToPosition(recyclerView, new RecyclerView.State(), lm.findLastCompletelyVisibleItemPosition() + 1);
                } else if (lm.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1) {
                    lm.smoothScrollToPosition(recyclerView, new RecyclerView.State(), 0);
                }
            }
        }
        // Rescheduling sits outside the autoScroll check, so a false flag pauses the loop but
        // never ends it. Only clearing mainHandler ends it.
        if (recyclerView != null) {
            scheduleCardScroll(delay, adapter, recyclerView);
        }
    }

    /**
     * With 7 pages and current item 6, next is 7, which reaches getCount(), so it wraps to 0.
     */
    private void slideBanner(ViewPager viewPager, BannerAdapter adapter, int delay) {
        if (autoScroll) {
            int next = viewPager.getCurrentItem() + 1;
            if (next >= adapter.getCount()) next = 0;
            viewPager.setCurrentItem(next);
        }
        // Reschedules even while paused, for the same reason as the card loop.
        scheduleBannerSlide(delay, viewPager, adapter);
    }



    private void scheduleCardScroll(int delay, CardAdapter adapter, RecyclerView recyclerView) {
        // Every loop post goes through mainHandler, so clearing that handler stops all loops at
        // once.
        mainHandler.postDelayed(() -> scrollCardsStep(recyclerView, adapter, delay), delay);
    }
    private void scheduleBannerSlide(int delay, ViewPager viewPager, BannerAdapter adapter) {
        mainHandler.postDelayed(() -> slideBanner(viewPager, adapter, delay), delay);
    }



    /**
     * member is the object captured when bindMemberInfo set the listener. The text and icon come
     * from that captured balance, and toggleBalance is called before the icon is picked. Any
     * change the view model publishes reaches the views later through the observer and
     * bindMemberInfo.
     */
    private void onBalanceClick(MemberInfo member, MemberViewModel accountViewModel, View v) {
        balanceText.setText(member.getBalance());

        if (member.hasBalanceToggle()) {
            accountViewModel.toggleBalance();
            // The icons are null if their drawables failed to load in onViewCreated, and then no
            // icon is set here.
            if (visibleIcon != null && hiddenIcon != null) {
                if (!member.getBalance().equals("******")) {
                    balanceText.setCompoundDrawablesWithIntrinsicBounds(
                            visibleIcon, null, null, null);

                    balanceText.setCompoundDrawablePadding(20);
                } else {
                    balanceText.setCompoundDrawablesWithIntrinsicBounds(
                            hiddenIcon, null, null, null);

                    balanceText.setCompoundDrawablePadding(20);
                }
            }
        }
    }

    /**
     * Observer target. A member with an empty id is skipped entirely. The menu key comparison must
     * run before memberInfo is replaced, because it compares the previous key with the new one.
     * After that, both this fragment and menuTracker point at the new member.
     */
    private void bindMemberInfo(MemberViewModel accountViewModel, MemberInfo member) {
        if (!member.getMemberId().isEmpty()) {
            selectedMenuKey = member.getMenuKey();

            // refresh menu visibility only when the menu key changed
            if (!memberInfo.getMenuKey().equals(member.getMenuKey()) && !menuEntries.isEmpty()) {
                // For example, with previous key "" and new key "35771", the keys differ, so each
                // tile is checked against "|35771|". When the key is unchanged, or no tiles exist
                // yet, visibility is left as it was.
                for (int t=0;t<menuEntries.size();t++) {
                    MenuEntry entry = menuEntries.get(t);
                    if (CardAdapter.contains(entry.getKey(), "|" + selectedMenuKey + "|")) {
                        entry.getView().setVisibility(View.GONE);
                    } else {
                        entry.getView().setVisibility(View.VISIBLE);
                    }
                }
            }

            // Assigned only after the comparison above. onResume reads this field later.
            memberInfo = member;
            menuTracker.memberInfo = member;

            memberIdText.setText(member.getMemberId());
            nameText.setText(member.getName());

            balanceText.setText(member.getBalance());

            if (member.hasBalanceToggle()) {
                if (!member.getBalance().equals("******")) {
                    // Uses the plain icons. If they failed to load they are null here, and the
                    // balance shows no left icon.
                    balanceText.setCompoundDrawablesWithIntrinsicBounds(
                            visibleIcon, null, null, null);

                    balanceText.setCompoundDrawablePadding(20);
                } else {
                    balanceText.setCompoundDrawablesWithIntrinsicBounds(
                            hiddenIcon, null, null, null);

                    balanceText.setCompoundDrawablePadding(20);
                }
            }

            // Replaces the previous listener on each update, so a tap acts on the latest member.
            balanceText.setOnClickListener(v -> {
                onBalanceClick(member, accountViewModel, v);
            });

            commissionText.setText(member.getCommission());
            pointText.setText(member.getPoints());


             // onResume uses messageText only when memberInfo has a message, and memberInfo can carry
             // one only after this method has run past this line.
             messageText = binding.messageText;

            if (!member.getMessage().isEmpty()) {
                String msg = member.getMessage().replace("[idmember]", member.getMemberId()).replace("[saldo]", member.getBalance()).replace("[komisi]", member.getCommission())
                        .replace("[poin]", member.getPoints()).replace("[nama]", member.getName());
                messageText.setText(msg);
                messageText.setSelected(true);


                if (!member.getMenuKey().isEmpty()) {
                    selectedMenuKey = member.getMenuKey();

                }
            }
        }
    }

    /**
     * Each openService handler ignores the view and opens one fixed key through menuTracker. That
     * key matches the MenuEntry added for the same tile.
     */
    private void openService35775(View v) {
        menuTracker.openMenuItem("35775");
    }

    private void openService35770(View v) {
        menuTracker.openMenuItem("35770");
    }

    private void openService36283(View v) {
        menuTracker.openMenuItem("36283");
    }

    private void openService310735(View v) {
        menuTracker.openMenuItem("310735");
    }

    private void openService311413(View v) {
        menuTracker.openMenuItem("311413");
    }

    private void openService310407(View v) {
        menuTracker.openMenuItem("310407");
    }

    private void openService310739(View v) {
        menuTracker.openMenuItem("310739");
    }

    private void openService152389(View v) {
        menuTracker.openMenuItem("152389");
    }

    private void openService310405(View v) {
        menuTracker.openMenuItem("310405");
    }

    private void openService310406(View v) {
        menuTracker.openMenuItem("310406");
    }

    /**
     * Performs the same step as scrollCardsStep but takes the layout manager directly and does not
     * reschedule, so each call scrolls at most once.
     */
    private void autoScrollCards(LinearLayoutManager layoutManager, CardAdapter adapter, RecyclerView recyclerView) {
        if (autoScroll) {
            if (layoutManager.findLastCompletelyVisibleItemPosition() < adapter.getItemCount() - 1) {
                layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), layoutManager.findLastCompletelyVisibleItemPosition() + 1);
            } else if (layoutManager.findLastCompletelyVisibleItemPosition() == adapter.getItemCount() - 1) {
                layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), 0);
            }
        }
    }

    private void openService310404(View v) {
        menuTracker.openMenuItem("310404");
    }

    private void openService92371(View v) {
        menuTracker.openMenuItem("92371");
    }

    private void openService456840(View v) {
        menuTracker.openMenuItem("456840");
    }

    private void openService456841(View v) {
        menuTracker.openMenuItem("456841");
    }

    private void openService456842(View v) {
        menuTracker.openMenuItem("456842");
    }

    private void openService475978(View v) {
        menuTracker.openMenuItem("475978");
    }

    private void openService306728(View v) {
        menuTracker.openMenuItem("306728");
    }

    private void openService306727(View v) {
        menuTracker.openMenuItem("306727");
    }

    private void openService456850(View v) {
        menuTracker.openMenuItem("456850");
    }

    private void openService457860(View v) {
        menuTracker.openMenuItem("457860");
    }

    /**
     * Starts the activity with no extras. The deposit and point exchange handlers follow the same
     * pattern.
     */
    private void openCommissionPage(View v) {
        Intent i = new Intent(requireActivity(), TukarKomisiActivity.class);
        startActivity(i);
    }

    private void openService456851(View v) {
        menuTracker.openMenuItem("456851");
    }

    private void openService310418(View v) {
        menuTracker.openMenuItem("310418");
    }

    private void openService310919(View v) {
        menuTracker.openMenuItem("310919");
    }

    @Override
    public void onClick(View v) {

    }



    private void onMenuCodeReceived(String code) {
        if (code != null && !code.isEmpty()) {
            // Clearing the code first means the observer's next call sees "" and returns, so one
            // posted code opens one item.
            homeViewModel.setMenuCode("");
            menuTracker.openMenuItem(code);
        }
    }

    /**
     * Posted by resumeHandler. It goes through the view model, not the field, so that
     * onScrollEnabledChanged runs and clears resumeHandler.
     */
    private void resumeAutoScroll() {
        homeViewModel.setAutoScroll(true);
    }

    /**
     * false turns scrolling off and arms a single three-second timer; further false values while
     * that timer is pending do not extend it. true turns scrolling on and cancels any pending
     * timer. For example, false at 0 s and again at 2 s still re-enables scrolling at 3 s.
     */
    private void onScrollEnabledChanged(Boolean enabled) {
        if (enabled) {
            autoScroll = true;
            if (resumeHandler != null) {
                resumeHandler.removeCallbacksAndMessages(null);
                // Nulled so that the next false arms a new timer.
                resumeHandler = null;
            }
        } else {
            autoScroll = false;

            // re-enable auto scroll after a pause
            if (resumeHandler == null) {
                resumeHandler = new Handler(Looper.getMainLooper());
                resumeHandler.postDelayed(() -> resumeAutoScroll(), 3000);
            }
        }
    }

    private void openDepositPage(View view) {
        Intent i = new Intent(requireActivity(), TiketDepositActivity.class);
        startActivity(i);
    }

    private void openPointExchangePage(View view) {
        Intent i = new Intent(requireActivity(), TukarPoinSaldoActivity.class);
        startActivity(i);
    }

    private void openService35771(View v) {
        menuTracker.openMenuItem("35771");
    }

    private void openService35772(View v) {
        menuTracker.openMenuItem("35772");
    }

    private void openService35773(View v) {
        menuTracker.openMenuItem("35773");
    }

    private void openService35948(View v) {
        menuTracker.openMenuItem("35948");
    }

    /**
     * Called only when the activity handles configuration changes itself; otherwise the fragment
     * is re-created and onViewCreated sets the padding. It repeats onViewCreated's padding rules
     * using the stored density.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (contentLayout != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                int sideWidth = CardAdapter.getScreenWidth(requireActivity()) / 4;
                if (setting.footerMenu.equals("yes")) {
                    contentLayout.setPadding(sideWidth, 0, sideWidth, getResources().getDimensionPixelSize(R.dimen.margin_view0));
                } else {
                    contentLayout.setPadding(sideWidth, 0, sideWidth, (int) (density * 30));
                }
            } else {
                if (setting.footerMenu.equals("yes")) {
                    contentLayout.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.margin_view0));
                } else {
                    contentLayout.setPadding(0, 0, 0, (int) (density * 30));
                }
            }
        }
    }

    /**
     * Reads the arguments set by newInstance. It also assigns memberViewModel, which onViewCreated
     * uses.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        homeType = getArguments() != null ? getArguments().getInt("home") : 0;

        memberId = getArguments().getString("idmem");

        // A device that fails hasEnoughMemory halves screenWidth itself, not just cardWidth, so
        // later readers of screenWidth see the halved value.
        screenWidth = CardAdapter.getScreenWidth(requireActivity());
        if (hasEnoughMemory()) {
            cardWidth = screenWidth / 2;
        } else {
            // low memory: halve the stored screen width as well
            cardWidth = (screenWidth /= 2) / 2;
        }

        // Assigned here so that the observer registration in onViewCreated, which runs after
        // onCreate, finds it set.
        memberViewModel = new ViewModelProvider(requireActivity()).get(MemberViewModel.class);
    }

}
