/*
 * Gives the menu fragment typed access to the views of the menu layout. inflate builds the layout
 * and passes its root to the private constructor, which looks up every view once by id and stores
 * it in a final field, so later code reads fields instead of searching the tree. Apart from
 * menuContainer, the fields come in pairs sharing a name stem, a LinearLayout ending in Item and
 * an ImageView ending in Icon, such as accountItem and accountIcon. getRoot returns the inflated
 * tree for the fragment to use as its view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.exlusoft.otoreport.R;

/**
 * View binding of layout/fragment_menu.xml (menu screen), written by hand as view binding would make it:
 * one field per view that the fragment reads.
 */
public final class FragmentMenuBinding {
    /**
     * Kept so getRoot can hand back the whole inflated tree and not only the views named below.
     */
    private final View root;

    /**
     * findViewById returns null for an id the inflated layout lacks, so any field here is null
     * when its view is missing from fragment_menu.xml.
     */
    public final LinearLayout menuContainer;
    /**
     * Adding a menu entry to the layout needs a field pair here and a matching pair of lookups in
     * the constructor; the layout alone does not make it reachable.
     */
    public final LinearLayout accountItem;
    public final ImageView accountIcon;
    public final LinearLayout orderItem;
    public final ImageView orderIcon;
    public final LinearLayout statementItem;
    public final ImageView statementIcon;
    public final LinearLayout taskItem;
    public final ImageView taskIcon;
    public final LinearLayout trafficPlateItem;
    public final ImageView trafficPlateIcon;
    public final LinearLayout insuranceItem;
    public final ImageView insuranceIcon;
    public final LinearLayout insuranceAddItem;
    public final ImageView insuranceAddIcon;
    public final LinearLayout evItem;
    public final ImageView evIcon;
    public final LinearLayout plateItem;
    public final ImageView plateIcon;
    public final LinearLayout licenseItem;
    public final ImageView licenseIcon;
    public final LinearLayout blueBookItem;
    public final ImageView blueBookIcon;
    public final LinearLayout bikeLicenseItem;
    public final ImageView bikeLicenseIcon;
    public final LinearLayout managementItem;
    public final ImageView managementIcon;
    public final LinearLayout businessItem;
    public final ImageView businessIcon;
    public final LinearLayout credentialPersonItem;
    public final ImageView credentialPersonIcon;
    /**
     * The stem here is shorter than its neighbours', and the ids in the constructor follow it:
     * cred_representative_item and not credential_...
     */
    public final LinearLayout credRepresentativeItem;
    public final ImageView credRepresentativeIcon;
    public final LinearLayout credentialSignatureItem;
    public final ImageView credentialSignatureIcon;
    public final LinearLayout projectItem;
    public final ImageView projectIcon;
    public final LinearLayout biddingItem;
    public final ImageView biddingIcon;
    public final LinearLayout tradingItem;
    public final ImageView tradingIcon;
    public final LinearLayout mySiteItem;
    public final ImageView mySiteIcon;
    public final LinearLayout productPlaceItem;
    public final ImageView productPlaceIcon;
    public final LinearLayout jobItem;
    public final ImageView jobIcon;
    public final LinearLayout machineItem;
    public final ImageView machineIcon;
    public final LinearLayout stockItem;
    public final ImageView stockIcon;
    public final LinearLayout demandItem;
    public final ImageView demandIcon;
    public final LinearLayout expertItem;
    public final ImageView expertIcon;
    public final LinearLayout sellItem;
    public final ImageView sellIcon;
    public final LinearLayout presentItem;
    public final ImageView presentIcon;
    /**
     * Last pair; the constructor's lookups end with the same two ids.
     */
    public final LinearLayout reportItem;
    public final ImageView reportIcon;

    /**
     * Private, so instances come only from inflate, which ensures root is a fresh fragment_menu
     * tree that these ids belong to.
     */
    private FragmentMenuBinding(View root) {
        this.root = root;
        // Each lookup searches root and everything under it; the order of the lookups has no
        // effect on the result.
        menuContainer = root.findViewById(R.id.menu_container);
        accountItem = root.findViewById(R.id.account_item);
        accountIcon = root.findViewById(R.id.account_icon);
        orderItem = root.findViewById(R.id.order_item);
        orderIcon = root.findViewById(R.id.order_icon);
        statementItem = root.findViewById(R.id.statement_item);
        statementIcon = root.findViewById(R.id.statement_icon);
        taskItem = root.findViewById(R.id.task_item);
        taskIcon = root.findViewById(R.id.task_icon);
        trafficPlateItem = root.findViewById(R.id.traffic_plate_item);
        trafficPlateIcon = root.findViewById(R.id.traffic_plate_icon);
        insuranceItem = root.findViewById(R.id.insurance_item);
        insuranceIcon = root.findViewById(R.id.insurance_icon);
        insuranceAddItem = root.findViewById(R.id.insurance_add_item);
        insuranceAddIcon = root.findViewById(R.id.insurance_add_icon);
        evItem = root.findViewById(R.id.ev_item);
        evIcon = root.findViewById(R.id.ev_icon);
        plateItem = root.findViewById(R.id.plate_item);
        plateIcon = root.findViewById(R.id.plate_icon);
        licenseItem = root.findViewById(R.id.license_item);
        licenseIcon = root.findViewById(R.id.license_icon);
        blueBookItem = root.findViewById(R.id.blue_book_item);
        blueBookIcon = root.findViewById(R.id.blue_book_icon);
        bikeLicenseItem = root.findViewById(R.id.bike_license_item);
        bikeLicenseIcon = root.findViewById(R.id.bike_license_icon);
        managementItem = root.findViewById(R.id.management_item);
        managementIcon = root.findViewById(R.id.management_icon);
        businessItem = root.findViewById(R.id.business_item);
        businessIcon = root.findViewById(R.id.business_icon);
        credentialPersonItem = root.findViewById(R.id.credential_person_item);
        credentialPersonIcon = root.findViewById(R.id.credential_person_icon);
        // Uses the shortened id to match the field; renaming one without the other leaves the
        // field null.
        credRepresentativeItem = root.findViewById(R.id.cred_representative_item);
        credRepresentativeIcon = root.findViewById(R.id.cred_representative_icon);
        credentialSignatureItem = root.findViewById(R.id.credential_signature_item);
        credentialSignatureIcon = root.findViewById(R.id.credential_signature_icon);
        projectItem = root.findViewById(R.id.project_item);
        projectIcon = root.findViewById(R.id.project_icon);
        biddingItem = root.findViewById(R.id.bidding_item);
        biddingIcon = root.findViewById(R.id.bidding_icon);
        tradingItem = root.findViewById(R.id.trading_item);
        tradingIcon = root.findViewById(R.id.trading_icon);
        mySiteItem = root.findViewById(R.id.my_site_item);
        mySiteIcon = root.findViewById(R.id.my_site_icon);
        productPlaceItem = root.findViewById(R.id.product_place_item);
        productPlaceIcon = root.findViewById(R.id.product_place_icon);
        jobItem = root.findViewById(R.id.job_item);
        jobIcon = root.findViewById(R.id.job_icon);
        machineItem = root.findViewById(R.id.machine_item);
        machineIcon = root.findViewById(R.id.machine_icon);
        stockItem = root.findViewById(R.id.stock_item);
        stockIcon = root.findViewById(R.id.stock_icon);
        demandItem = root.findViewById(R.id.demand_item);
        demandIcon = root.findViewById(R.id.demand_icon);
        expertItem = root.findViewById(R.id.expert_item);
        expertIcon = root.findViewById(R.id.expert_icon);
        sellItem = root.findViewById(R.id.sell_item);
        sellIcon = root.findViewById(R.id.sell_icon);
        presentItem = root.findViewById(R.id.present_item);
        presentIcon = root.findViewById(R.id.present_icon);
        reportItem = root.findViewById(R.id.report_item);
        // After this line every field is set once and cannot be reassigned.
        reportIcon = root.findViewById(R.id.report_icon);
    }

    /**
     * The same view inflate created, whether or not it was attached to a parent.
     */
    public View getRoot() {
        return root;
    }

    /**
     * parent may be null only when attachToParent is false, since attaching calls parent.addView.
     */
    public static FragmentMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching, so the result is the layout's own root
        // rather than the parent; a non-null parent still lets the root's layout parameters be
        // built for it.
        View root = inflater.inflate(R.layout.fragment_menu, parent, false);
        if (attachToParent) {
            // Adds root as the parent's last child, the same place that inflating with attach true
            // would put it.
            parent.addView(root);
        }
        // The caller owns the binding; it holds no reference to parent.
        return new FragmentMenuBinding(root);
    }
}
