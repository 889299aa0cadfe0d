/*
 * Builds a menu screen of tappable cards. For each card, onViewCreated loads an icon with Glide,
 * wires a click that opens a fixed menu code through one MenuNavigator, and records the card view
 * in items. Three activity-scoped view model values then drive it: member info from
 * MemberViewModel hides or shows cards by its menu key, a pending menu code from HomeViewModel is
 * opened once and then cleared, and an auto-scroll flag set to false is set back to true by a
 * three-second timer. The container's side and bottom padding follow the orientation and the
 * footer setting, both at view creation and on configuration change. onCreate must run before
 * onViewCreated, and onResume re-applies the current filter to the cards that onViewCreated
 * registered.
 */
package app.home;

import android.app.ActivityManager;
import android.content.Context;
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

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.exlusoft.otoreport.R;
import com.exlusoft.otoreport.library.CardAdapter;
import com.exlusoft.otoreport.library.MemberInfo;
import com.exlusoft.otoreport.library.MenuEntry;
import com.exlusoft.otoreport.library.TintedDrawable;
import com.exlusoft.otoreport.library.setting;

import databinding.FragmentMenuBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class  MenuFragment  extends Fragment implements View.OnClickListener {

    private FragmentMenuBinding binding;

    /**
     * The cards that the menu filter hides or shows.
     */
    private ArrayList<MenuEntry> items;
    /**
     * The menu key last applied to the cards, set by applyFilter on a key change and by onResume.
     */
    private String currentFilter;

    /**
     * The four speaker icons are tinted and sized in onViewCreated and stay null when the drawable
     * lookups return null.
     */
    TintedDrawable primaryIconOn;
    TintedDrawable primaryIconOff;
    TintedDrawable secondaryIconOn;
    TintedDrawable secondaryIconOff;
    /**
     * Set in onCreate: on a high-memory device a 1080 px screen gives screenWidth 1080 and
     * columnWidth 540, otherwise screenWidth 540 and columnWidth 270.
     */
    int screenWidth;
    int columnWidth;
    float density;
    setting settings;
    LinearLayout container;
    int lastIndex = 0;
    private HomeViewModel viewModel;
    private MemberViewModel filterViewModel;
    private Handler mainHandler;
    HashMap cache = new HashMap();
    /**
     * True after onViewCreated, onResume or an auto-scroll value of true, false after onPause,
     * onStop, onDestroy or an auto-scroll value of false.
     */
    boolean resumed = false;

    private Handler hideHandler;
    boolean ready = false;

    /**
     * Copied from the "home" argument in onCreate.
     */
    private int homeSection;

    /**
     * Starts as an empty MemberInfo and is replaced by each MemberInfo that applyFilter accepts.
     */
    MemberInfo filterState = new MemberInfo();

    String textA = "";
    String textB = "";
    String textC = "";
    String textD = "";
    String textE = "";
    String textF = "";

    String memberId = "";

    /**
     * Creates the fragment with its section and member id in the arguments bundle, which the
     * framework keeps when it recreates the fragment, so onCreate can read them again.
     */
    public static MenuFragment newInstance(int section, String idmem) {
        MenuFragment fragment = new MenuFragment();
        Bundle args = new Bundle();
        // The keys "home" and "idmem" are read back in onCreate.
        args.putInt("home", section);
        args.putString("idmem", idmem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentMenuBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        settings = new setting(requireActivity());
        resumed = true;

        // Scoped to the activity, so this fragment shares the same HomeViewModel instance with
        // anything else in that activity that asks for it.
        viewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        mainHandler = new Handler(Looper.getMainLooper());

        // The navigator gets the filterState object that exists now. The member observer below
        // hands it each new object that applyFilter assigns to the field.
        MenuNavigator navigator =new MenuNavigator(requireActivity(),filterState);

        // A fresh list on each view creation, so cards from an earlier, destroyed view are not
        // kept alongside the new ones.
        items = new ArrayList<>();


        container = binding.menuContainer;
        // The density keeps its fraction, so at a density of 2.75 the fallback bottom padding
        // is 82 px.
        density = Resources.getSystem().getDisplayMetrics().density;
        // In landscape each side gets a quarter of the screen width, so the cards fill the middle
        // half: a 2000 px width gives 500 px on each side and 1000 px for the cards. The bottom
        // padding depends only on the footer setting.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            int width = CardAdapter.getScreenWidth(requireActivity());
            if (setting.footerMenu.equals("yes")) {
                container.setPadding(width / 4, 0, width / 4, getResources().getDimensionPixelSize(R.dimen.home_bottom_padding));
            } else {
                container.setPadding(width / 4, 0, width / 4, (int) (density * 30));
            }
        } else {
            if (setting.footerMenu.equals("yes")) {
                container.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.home_bottom_padding));
            } else {
                container.setPadding(0, 0, 0, (int) (density * 30));
            }
        }

        // Each of the four icons is loaded as its own drawable and mutated before tinting, so the
        // green and grey tints do not leak into other users of the same resource.
        Drawable icon = ResourcesCompat.getDrawable(getResources(), R.drawable.speaker_grey, null);
        Drawable offIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.stop_red, null);
        Drawable secondaryIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.speaker_grey, null);
        Drawable secondaryOffIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.stop_red, null);

        // ResourcesCompat.getDrawable can return null, and then both primary icons stay null
        // together.
        if (icon != null && offIcon != null) {
            DrawableCompat.setTint(icon.mutate(), getResources().getColor(R.color.cl_green));
            DrawableCompat.setTint(offIcon.mutate(), getResources().getColor(R.color.cl_green));

            primaryIconOn = new TintedDrawable(icon);
            primaryIconOff = new TintedDrawable(offIcon);

            // Both states get the same square bounds, so switching between them does not change
            // the layout.
            primaryIconOn.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.home_speaker_icon_size), getResources().getDimensionPixelSize(R.dimen.home_speaker_icon_size));
            primaryIconOff.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.home_speaker_icon_size), getResources().getDimensionPixelSize(R.dimen.home_speaker_icon_size));

        }

        if (secondaryIcon != null && secondaryOffIcon != null) {

            DrawableCompat.setTint(secondaryIcon.mutate(), getResources().getColor(R.color.cl_greyLight));
            DrawableCompat.setTint(secondaryOffIcon.mutate(), getResources().getColor(R.color.cl_greyLight));

            secondaryIconOn = new TintedDrawable(secondaryIcon);
            secondaryIconOff = new TintedDrawable(secondaryOffIcon);

            secondaryIconOn.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.home_speaker_icon_size), getResources().getDimensionPixelSize(R.dimen.home_speaker_icon_size));
            secondaryIconOff.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.home_speaker_icon_size), getResources().getDimensionPixelSize(R.dimen.home_speaker_icon_size));

        }




        //Account
        Glide.with(requireActivity()).load(R.mipmap.account).override(500, 200).into(binding.accountIcon);
        // Each click handler captures the local navigator, so a later filter change reaches clicks
        // only through navigator.memberInfo, which the member observer updates.
        binding.accountItem.setOnClickListener(view1 -> {
            navigator.openMenuItem("457499");
        });

        // Registering the card view here is what lets applyFilter and onResume hide or show it
        // later.
        items.add(new MenuEntry(
                "457499",
                "",
                binding.accountItem
                ));


        //Order
        Glide.with(requireActivity()).load(R.mipmap.order).override(500, 200).into(binding.orderIcon);
            binding.orderItem.setOnClickListener(view1 -> {
                navigator.openMenuItem("457500");

        });

        items.add(new MenuEntry(
                "457500",
                "",
                binding.orderItem
        ));

        //Statement
        Glide.with(requireActivity()).load(R.mipmap.statement).override(500, 200).into(binding.statementIcon);
        binding.statementItem.setOnClickListener(view1 -> {

            navigator.openMenuItem("457501");

        });

        items.add(new MenuEntry(
                "457501",
                "",
                binding.statementItem
        ));


        //Task
        Glide.with(requireActivity()).load(R.mipmap.task).override(500, 200).into(binding.taskIcon);
        binding.taskItem.setOnClickListener(view1 -> {
            navigator.openMenuItem("457502");
        });

        items.add(new MenuEntry("457502",
                "",
                binding.taskItem
        ));

        // Traffic Plate
        Glide.with(requireActivity()).load(R.mipmap.trafficplate).override(500, 200).into(binding.trafficPlateIcon);
        // Single-expression lambdas behave the same as the block lambdas above: one openMenuItem
        // call per click.
        binding.trafficPlateItem.setOnClickListener(view1 -> navigator.openMenuItem("457504"));



        // The order of items has no effect on filtering, because every entry is checked on its
        // own.
        items.add(new MenuEntry(
                "457504",
                "",
                binding.trafficPlateItem
        ));

        //Insurance
        Glide.with(requireActivity()).load(R.mipmap.insuranceicon).override(500, 200).into(binding.insuranceIcon);
        binding.insuranceItem.setOnClickListener(view1 -> {
            navigator.openMenuItem("457503");
        });

        items.add(new MenuEntry(
                "457503",
                "",
                binding.insuranceItem
                ));

        //Add Insurance
        Glide.with(requireActivity()).load(R.mipmap.insuranceadd).override(500, 200).into(binding.insuranceAddIcon);
        binding.insuranceAddItem.setOnClickListener(view1 -> {
            navigator.openMenuItem("457506");
        });

        items.add(new MenuEntry(
                "457506",
                "",
                binding.insuranceAddItem
                ));

        //EV
        Glide.with(requireActivity()).load(R.mipmap.icon_ev).override(500, 200).into(binding.evIcon);
        // From this card to the last one, the same three steps repeat: icon, click handler, items
        // entry.
        binding.evItem.setOnClickListener(view1 -> navigator.openMenuItem("457507"));

        items.add(new MenuEntry(
                "457507",
                "",
                binding.evItem
        ));

        //Plate
        Glide.with(requireActivity()).load(R.mipmap.icon_plate).override(500, 200).into(binding.plateIcon);
        binding.plateItem.setOnClickListener(view1 -> navigator.openMenuItem("457508"));

        items.add(new MenuEntry(
                "457508",
                "",
                binding.plateItem
        ));

        //License
        Glide.with(requireActivity()).load(R.mipmap.icon_license).override(500, 200).into(binding.licenseIcon);
        binding.licenseItem.setOnClickListener(view1 -> navigator.openMenuItem("457509"));

        items.add(new MenuEntry(
                "457509",
                "",
                binding.licenseItem
        ));

        //Blue Book
        Glide.with(requireActivity()).load(R.mipmap.book_blue).override(500, 200).into(binding.blueBookIcon);
        binding.blueBookItem.setOnClickListener(view1 -> navigator.openMenuItem("457510"));

        items.add(new MenuEntry(
                "457510",
                "",
                binding.blueBookItem
        ));

        //Bike License
        Glide.with(requireActivity()).load(R.mipmap.bikelicense).override(500, 200).into(binding.bikeLicenseIcon);
        binding.bikeLicenseItem.setOnClickListener(view1 -> navigator.openMenuItem("457511"));

        items.add(new MenuEntry(
                "457511",
                "",
                binding.bikeLicenseItem
        ));

        //Management
        Glide.with(requireActivity()).load(R.mipmap.management).override(500, 200).into(binding.managementIcon);
        // Each code passed to openMenuItem is written twice, in the listener and in the MenuEntry,
        // so the two must be changed together.
        binding.managementItem.setOnClickListener(view1 -> navigator.openMenuItem("457512"));

        items.add(new MenuEntry(
                "457512",
                "",
                binding.managementItem
        ));

        //Business
        Glide.with(requireActivity()).load(R.mipmap.business).override(500, 200).into(binding.businessIcon);
        binding.businessItem.setOnClickListener(view1 -> navigator.openMenuItem("457513"));

        items.add(new MenuEntry(
                "457513",
                "",
                binding.businessItem
        ));

        //Credential Person
        Glide.with(requireActivity()).load(R.mipmap.credentialperson).override(500, 200).into(binding.credentialPersonIcon);
        binding.credentialPersonItem.setOnClickListener(view1 -> navigator.openMenuItem("457514"));

        items.add(new MenuEntry(
                "457514",
                "",
                binding.credentialPersonItem
        ));

        //Credential Representative
        Glide.with(requireActivity()).load(R.mipmap.credrepresentative).override(500, 200).into(binding.credRepresentativeIcon);
        binding.credRepresentativeItem.setOnClickListener(view1 -> navigator.openMenuItem("457515"));

        items.add(new MenuEntry(
                "457515",
                "",
                binding.credRepresentativeItem
        ));

        //Credential Signature
        Glide.with(requireActivity()).load(R.mipmap.credentialsignature).override(500, 200).into(binding.credentialSignatureIcon);
        binding.credentialSignatureItem.setOnClickListener(view1 -> navigator.openMenuItem("457516"));

        items.add(new MenuEntry(
                "457516",
                "",
                binding.credentialSignatureItem
        ));

        //Project
        Glide.with(requireActivity()).load(R.mipmap.project).override(500, 200).into(binding.projectIcon);
        binding.projectItem.setOnClickListener(view1 -> navigator.openMenuItem("457517"));

        items.add(new MenuEntry(
                "457517",
                "",
                binding.projectItem
        ));

        //Bidding
        Glide.with(requireActivity()).load(R.mipmap.bidding).override(500, 200).into(binding.biddingIcon);
        binding.biddingItem.setOnClickListener(view1 -> navigator.openMenuItem("457518"));

        items.add(new MenuEntry(
                "457518",
                "",
                binding.biddingItem
        ));

        //Trading
        Glide.with(requireActivity()).load(R.mipmap.trading).override(500, 200).into(binding.tradingIcon);
        binding.tradingItem.setOnClickListener(view1 -> navigator.openMenuItem("457519"));

        items.add(new MenuEntry(
                "457519",
                "",
                binding.tradingItem
        ));

        //MySite
        Glide.with(requireActivity()).load(R.mipmap.mysite).override(500, 200).into(binding.mySiteIcon);
        binding.mySiteItem.setOnClickListener(view1 -> navigator.openMenuItem("457520"));

        items.add(new MenuEntry(
                "457520",
                "",
                binding.mySiteItem
        ));

        //Productplace
        Glide.with(requireActivity()).load(R.mipmap.productplace).override(500, 200).into(binding.productPlaceIcon);
        binding.productPlaceItem.setOnClickListener(view1 -> navigator.openMenuItem("457521"));

        items.add(new MenuEntry(
                "457521",
                "",
                binding.productPlaceItem
        ));

        //Job
        Glide.with(requireActivity()).load(R.mipmap.job).override(500, 200).into(binding.jobIcon);
        binding.jobItem.setOnClickListener(view1 -> navigator.openMenuItem("457522"));

        items.add(new MenuEntry(
                "457522",
                "",
                binding.jobItem
        ));

        //Machine
        Glide.with(requireActivity()).load(R.mipmap.machine).override(500, 200).into(binding.machineIcon);
        // Like every other card, this one is hidden only if it is registered in items.
        binding.machineItem.setOnClickListener(view1 -> navigator.openMenuItem("457524"));

        items.add(new MenuEntry(
                "457524",
                "",
                binding.machineItem
        ));

        //Stock
        Glide.with(requireActivity()).load(R.mipmap.stock).override(500, 200).into(binding.stockIcon);
        binding.stockItem.setOnClickListener(view1 -> navigator.openMenuItem("457525"));

        items.add(new MenuEntry(
                "457525",
                "",
                binding.stockItem
        ));

        //Demand
        Glide.with(requireActivity()).load(R.mipmap.demand).override(500, 200).into(binding.demandIcon);
        binding.demandItem.setOnClickListener(view1 -> navigator.openMenuItem("457527"));

        items.add(new MenuEntry(
                "457527",
                "",
                binding.demandItem
        ));

        //Expert
        Glide.with(requireActivity()).load(R.mipmap.expert).override(500, 200).into(binding.expertIcon);
        binding.expertItem.setOnClickListener(view1 -> navigator.openMenuItem("457528"));

        items.add(new MenuEntry(
                "457528",
                "",
                binding.expertItem
        ));

        //Sell
        Glide.with(requireActivity()).load(R.mipmap.sell).override(500, 200).into(binding.sellIcon);
        binding.sellItem.setOnClickListener(view1 -> navigator.openMenuItem("457529"));

        items.add(new MenuEntry(
                "457529",
                "",
                binding.sellItem
        ));

        //Present
        Glide.with(requireActivity()).load(R.mipmap.present).override(500, 200).into(binding.presentIcon);
        binding.presentItem.setOnClickListener(view1 -> navigator.openMenuItem("457530"));

        items.add(new MenuEntry(
                "457530",
                "",
                binding.presentItem
        ));

        //Report
        Glide.with(requireActivity()).load(R.mipmap.report).override(500, 200).into(binding.reportIcon);
        binding.reportItem.setOnClickListener(view1 -> navigator.openMenuItem("457531"));

        items.add(new MenuEntry(
                "457531",
                "",
                binding.reportItem
        ));


        // filterViewModel is assigned only in onCreate, so onCreate must have run before this line or the call
        // fails with a NullPointerException.
        filterViewModel.getMemberInfo().observe(getViewLifecycleOwner(), (MemberInfo value) -> { applyFilter(value); navigator.memberInfo = filterState; });

        // dispatchAction clears the code before opening it, and its empty-code check skips the
        // cleared value, so a code is opened at most once per value that is set.
        viewModel.getMenuCode().observe(getViewLifecycleOwner(), (String value) -> dispatchAction(navigator,value));

        // false starts the three-second timer that sets the flag back to true, and true cancels
        // that timer.
        viewModel.getAutoScroll().observe(getViewLifecycleOwner(), (Boolean state) -> updateHideTimer(state));
    }

    /**
     * Ignores any MemberInfo whose member id is empty. Otherwise it adopts the MemberInfo and
     * updates card visibility only when the menu key differs from the previous one. For example,
     * going from "A" to "A" changes nothing, while going from "A" to "B" checks every card against
     * "|B|".
     */
    private void applyFilter(MemberInfo item) {
        if (!item.getMemberId().isEmpty()) {

            // The previous key must be read before filterState is replaced, or the comparison
            // would always see equal keys.
            String previousFilter = filterState.getMenuKey();
            filterState = item;
            currentFilter= item.getMenuKey();

            if (!previousFilter.equals( item.getMenuKey())) {
                if (!items.isEmpty()) {
                    for (int i = 0; i < items.size(); i++) {
                        MenuEntry card = items.get(i);
                        // Cards for which CardAdapter.contains returns true for their key and the
                        // pipe-wrapped filter key are hidden, and all others are shown.
                        if ((CardAdapter.contains(card.getKey(), "|" + currentFilter + "|"))) {
                            card.getView().setVisibility(View.GONE);
                        } else {
                            card.getView().setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

        }
    }

    /**
     * Ignores a null or empty code. The code is cleared in the view model before the navigator
     * opens it.
     */
    private void dispatchAction(MenuNavigator navigator,String key) {

        if (key != null && !key.equals("")) {
            viewModel.setMenuCode("");
            navigator.openMenuItem(key);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // container is null until onViewCreated has run.
        if (container != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                int width = CardAdapter.getScreenWidth(requireActivity());
                if (setting.footerMenu.equals("yes")) {
                    container.setPadding(width / 4, 0, width / 4, getResources().getDimensionPixelSize(R.dimen.home_bottom_padding));
                } else {
                    container.setPadding(width / 4, 0, width / 4, (int) (density * 30));
                }
            } else {
                if (setting.footerMenu.equals("yes")) {
                    container.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.home_bottom_padding));
                } else {
                    container.setPadding(0, 0, 0, (int) (density * 30));
                }
            }

        }
    }

    /**
     * True only for a device that is not flagged low-RAM and whose per-app memory class is at
     * least 128 MB; for example, 256 gives true and 96 gives false.
     */
    boolean isHighMemoryDevice() {
        ActivityManager am = (ActivityManager) requireActivity().getSystemService(Context.ACTIVITY_SERVICE);
        return !am.isLowRamDevice() && am.getMemoryClass() >= 128;

    }

    /**
     * Repeated false values do not restart a pending timer, because a new timer starts only when
     * hideHandler is null. The runnable does not clear hideHandler itself; it is cleared when
     * resumeAutoScroll's true comes back through the observer, and only then can a later false
     * start a new timer.
     */
    private void updateHideTimer(Boolean show) {

        if (show) {
            resumed = true;
            if (hideHandler != null) {
                hideHandler.removeCallbacksAndMessages(null);
                hideHandler = null;
            }
        } else {
            resumed = false;
            if (hideHandler == null) {
                // set the state back to true after 3 seconds
                hideHandler = new Handler(Looper.getMainLooper());
                hideHandler.postDelayed(() -> {
                    resumeAutoScroll();
                }, 3000);
            }
        }
    }

    /**
     * Sets the flag back to true through the view model; the observer then passes it on to
     * updateHideTimer(true).
     */
    private void resumeAutoScroll() {
        viewModel.setAutoScroll(Boolean.TRUE);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dropping the binding means any later use of binding must happen before onDestroyView or check for
        // null.
        binding = null;

    }

    @Override
    public void onPause() {
        super.onPause();

        // Any code that checks resumed sees false from the moment the fragment leaves the
        // foreground.
        resumed = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Precondition: the fragment was created by newInstance, because the arguments are read
        // here without a null check.
        super.onCreate(savedInstanceState);

        homeSection = getArguments().getInt("home");
        memberId = getArguments().getString("idmem");

        // requireActivity works here because the fragment is already attached when onCreate runs.
        screenWidth = CardAdapter.getScreenWidth(requireActivity());
        if (isHighMemoryDevice()) {
            columnWidth = screenWidth / 2;
        } else {
            screenWidth = screenWidth / 2;
            columnWidth = screenWidth / 2;
        }
        // Must be assigned here, before onViewCreated subscribes to it.
        filterViewModel = new ViewModelProvider(requireActivity()).get(MemberViewModel.class);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resumed = false;
        // mainHandler is only created in onViewCreated. Pending messages, and a pending hide
        // timer, are dropped here so none run after onDestroy.
        mainHandler.removeCallbacksAndMessages(null);
        // hideHandler exists only once a false auto-scroll value has started a timer.
        if (hideHandler != null) {
            hideHandler.removeCallbacksAndMessages(null);
        }

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();

        resumed=true;

        if(!filterState.getMenuKey().isEmpty()){
            currentFilter= filterState.getMenuKey();
            for (int i = 0; i < items.size(); i++) {
                MenuEntry card = items.get(i);
                if ((  CardAdapter.contains(card.getKey(),"|" + currentFilter + "|"))) {
                    card.getView().setVisibility(View.GONE);
                } else {
                    card.getView().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        resumed=false;
    }
}
