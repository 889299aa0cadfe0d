/*
 * Turns a menu id string into a screen launch. openMenuItem tests the id against a fixed chain of
 * string literals, and the first match builds an Intent and starts it from the Activity given to
 * the constructor. The target is an in-app screen, an in-app web view or an external link. Product
 * branches all send the same set of string extras plus the instance's schedule mode; simpler
 * screens get only a title and jenis. Two settings branches are gated by a PIN stored in default
 * SharedPreferences, and showPasswordDialog, verifyPassword, retryPasswordPrompt and the two
 * restart methods form a loop that ends either in settings or in a restart at MainActivity.
 */
package app.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.preference.PreferenceManager;

import com.exlusoft.otoreport.CekSaldoActivity;
import com.exlusoft.otoreport.DaftarkanAgenActivity;
import com.exlusoft.otoreport.HistoryInboxActivity;
import com.exlusoft.otoreport.HistoryMutasiActivity;
import com.exlusoft.otoreport.HistoryTrxActivity;
import com.exlusoft.otoreport.IsiPulsaActivity;
import com.exlusoft.otoreport.ListDownlineActivity;
import com.exlusoft.otoreport.ListPengirim;
import com.exlusoft.otoreport.MainActivity;
import com.exlusoft.otoreport.NfcActivity;
import com.exlusoft.otoreport.PilihKategoriActivity;
import com.exlusoft.otoreport.PilihProdukActivity;
import com.exlusoft.otoreport.PriceListActivity;
import com.exlusoft.otoreport.R;
import com.exlusoft.otoreport.RekapPiutangActivity;
import com.exlusoft.otoreport.Settings2Activity;
import com.exlusoft.otoreport.SettingsActivity;
import com.exlusoft.otoreport.StrukActivity;
import com.exlusoft.otoreport.TiketDepositActivity;
import com.exlusoft.otoreport.TransaksiDownlineActivity;
import com.exlusoft.otoreport.TransferSaldoActivity;
import com.exlusoft.otoreport.TukarPoinSaldoActivity;
import com.exlusoft.otoreport.WebViewActivity;
import com.exlusoft.otoreport.library.MemberInfo;

/**
 * Keeps the launching Activity, member info and schedule mode for as long as the instance lives.
 * Every Intent, preference lookup, inflated layout and dialog built here uses that one Activity as
 * its Context and host.
 */
public class MenuNavigator {
    /**
     * Sent as the modejadwal extra by every product branch and by no other branch. Only the two
     * constructors assign it, so it stays fixed for the life of the instance: "0" from the
     * two-argument form, or whatever the caller passed to the three-argument form.
     */
    String scheduleMode;
    MemberInfo memberInfo;
    /**
     * Serves as the Context for each new Intent and as the Activity that calls startActivity, so
     * it must be non-null before openMenuItem or showPasswordDialog runs. Starting screens from it
     * puts them on that Activity's task unless a branch adds task flags.
     */
    Activity activity;

    /**
     * Two-argument form: scheduleMode is fixed at "0", so every product screen opened through this
     * instance receives modejadwal "0".
     */
    public MenuNavigator(Activity activity, MemberInfo memberInfo) {
        this.activity = activity;
        this.memberInfo = memberInfo;
        this.scheduleMode="0";
    }

    /**
     * Compares idmenu with a linear chain of equals checks, so the first equal literal wins and no
     * later branch is tested. An id that matches nothing falls off the end without starting
     * anything or reporting an error. Nearly every branch ends in one startActivity call; the two
     * settings branches may show the PIN dialog instead. idmenu must be non-null, because isEmpty
     * is called on it before any comparison and would throw a NullPointerException on null.
     */
    public void openMenuItem(String idmenu) {
        // An empty id returns here with the same visible result as an unmatched id, but without
        // walking the whole comparison chain.
        if (idmenu.isEmpty()) {
            return;
        }
        if (idmenu.equals("35771")) {
            // Product branches share one pattern: one local per value, then putExtra under fixed
            // lowercase keys. Renaming a local is harmless, but the key strings must match exactly
            // what the receiving screen reads, so changing the spelling or case of a key breaks
            // that hand-off.
            Intent intent = new Intent(activity, IsiPulsaActivity.class);

            // Of the extras in a product branch, jenis, title and descnotujuan are the ones that
            // usually change from branch to branch; most of the others hold the same literal
            // everywhere.
            String jenis = "PULSA";
            String title = "PULSA REGULER";
            String descnotujuan = "Nomor Tujuan:";
            // Every product branch sends styleinput "0" except 152389, which sends "1".
            // styleinputenduser and styleinputqty are "0" in every product branch.
            String styleinput = "0";

            String titlenoEndUser = "Nomor HP Pembeli";
            // Contains an HTML <br> tag. Branches 35771, 35772, 35773, 35948, 35775, 35770, 36283
            // and 92371 use this form; the other product branches put a plain space at that point.
            // The two forms display the same only where the text is rendered as HTML.
            String textnoEndUser = "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.";
            String styleinputenduser = "0";

            // The quantity title and text are the same literals in every product branch.
            String titleqty = "Tentukan Jumlah";
            String textqty = "Silakan tentukan jumlah/nominal";
            String styleinputqty = "0";

            // These three voucher labels are identical in every product branch, so changing one
            // label means editing every branch.
            String textvcrawal = "Voucher Awal";
            String textjmlvcr = "Jumlah Voucher";
            String textvcrakhir = "Voucher Akhir";

            // flowmenu depends on the target screen. IsiPulsaActivity branches send "1", except
            // 35772, which sends "5". PilihKategoriActivity branches send "4", except 456850,
            // 456851 and 310919, which send "3". PilihProdukActivity branches always send "2".
            String flowmenu = "1";
            // subkategori is "0" and tujuan is an empty string in every product branch, so no
            // preset destination value is ever passed from here.
            String subkategori = "0";
            String tujuan = "";

            intent.putExtra("jenis", jenis);
            intent.putExtra("title", title);
            intent.putExtra("descnotujuan", descnotujuan);
            intent.putExtra("styleinput", styleinput);

            intent.putExtra("titlenoenduser", titlenoEndUser);
            intent.putExtra("textnoenduser", textnoEndUser);
            intent.putExtra("styleinputenduser", styleinputenduser);

            intent.putExtra("titleqty", titleqty);
            intent.putExtra("textqty", textqty);
            intent.putExtra("styleinputqty", styleinputqty);

            intent.putExtra("textvcrawal",textvcrawal);
            intent.putExtra("textjmlvcr", textjmlvcr);
            intent.putExtra("textvcrakhir",textvcrakhir);

            intent.putExtra("flowmenu", flowmenu);
            intent.putExtra("subkategori",subkategori);
            intent.putExtra("tujuan", tujuan);
            // The only extra taken from instance state rather than a literal, so two instances
            // built with different schedule modes send the same branch with different modejadwal
            // values.
            intent.putExtra("modejadwal",this.scheduleMode);

            // startActivity only queues the launch. The new screen appears after this call
            // returns, and because the chain is if/else, nothing else in openMenuItem runs after
            // this point.
            activity.startActivity(intent);

        }else if (idmenu.equals("35772")) {
            // Same target and extras as 35771, apart from jenis DATA, its own title and flowmenu
            // "5". No other branch sends "5".
            Intent intent = new Intent(activity, IsiPulsaActivity.class);

            String jenis = "DATA";
            String title = "PAKET DATA";
            String descnotujuan = "Nomor Tujuan:";
            String styleinput = "0";

            String titlenoEndUser = "Nomor HP Pembeli";
            String textnoEndUser = "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.";
            String styleinputenduser = "0";

            String titleqty = "Tentukan Jumlah";
            String textqty = "Silakan tentukan jumlah/nominal";
            String styleinputqty = "0";

            String textvcrawal = "Voucher Awal";
            String textjmlvcr = "Jumlah Voucher";
            String textvcrakhir = "Voucher Akhir";

            // The single flowmenu value in the file that differs from its sibling IsiPulsaActivity
            // branches.
            String flowmenu = "5";
            String subkategori = "0";
            String tujuan = "";

            intent.putExtra("jenis", jenis);
            intent.putExtra("title", title);
            intent.putExtra("descnotujuan", descnotujuan);
            intent.putExtra("styleinput", styleinput);

            intent.putExtra("titlenoenduser", titlenoEndUser);
            intent.putExtra("textnoenduser", textnoEndUser);
            intent.putExtra("styleinputenduser", styleinputenduser);

            intent.putExtra("titleqty", titleqty);
            intent.putExtra("textqty", textqty);
            intent.putExtra("styleinputqty", styleinputqty);

            intent.putExtra("textvcrawal",textvcrawal);
            intent.putExtra("textjmlvcr", textjmlvcr);
            intent.putExtra("textvcrakhir",textvcrakhir);

            intent.putExtra("flowmenu", flowmenu);
            intent.putExtra("subkategori",subkategori);
            intent.putExtra("tujuan", tujuan);
            intent.putExtra("modejadwal",this.scheduleMode);

            activity.startActivity(intent);

        }else  if (idmenu.equals("35773")) {
            // Same as 35771 apart from jenis TLP and its title; flowmenu stays "1".
            Intent intent = new Intent(activity, IsiPulsaActivity.class);

            String jenis = "TLP";
            String title = "PAKET NELPON";
            String descnotujuan = "Nomor Tujuan:";
            String styleinput = "0";

            String titlenoEndUser = "Nomor HP Pembeli";
            String textnoEndUser = "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.";
            String styleinputenduser = "0";

            String titleqty = "Tentukan Jumlah";
            String textqty = "Silakan tentukan jumlah/nominal";
            String styleinputqty = "0";

            String textvcrawal = "Voucher Awal";
            String textjmlvcr = "Jumlah Voucher";
            String textvcrakhir = "Voucher Akhir";

            String flowmenu = "1";
            String subkategori = "0";
            String tujuan = "";

            intent.putExtra("jenis", jenis);
            intent.putExtra("title", title);
            intent.putExtra("descnotujuan", descnotujuan);
            intent.putExtra("styleinput", styleinput);

            intent.putExtra("titlenoenduser", titlenoEndUser);
            intent.putExtra("textnoenduser", textnoEndUser);
            intent.putExtra("styleinputenduser", styleinputenduser);

            intent.putExtra("titleqty", titleqty);
            intent.putExtra("textqty", textqty);
            intent.putExtra("styleinputqty", styleinputqty);

            intent.putExtra("textvcrawal",textvcrawal);
            intent.putExtra("textjmlvcr", textjmlvcr);
            intent.putExtra("textvcrakhir",textvcrakhir);

            intent.putExtra("flowmenu", flowmenu);
            intent.putExtra("subkategori",subkategori);
            intent.putExtra("tujuan", tujuan);
            intent.putExtra("modejadwal",this.scheduleMode);

            activity.startActivity(intent);

        }else  if (idmenu.equals("35948")) {
            // Same as 35771 apart from jenis SMS and its title; flowmenu stays "1".
            Intent intent = new Intent(activity, IsiPulsaActivity.class);

            String jenis = "SMS";
            String title = "PAKET SMS";
            String descnotujuan = "Nomor Tujuan:";
            String styleinput = "0";

            String titlenoEndUser = "Nomor HP Pembeli";
            String textnoEndUser = "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.";
            String styleinputenduser = "0";

            String titleqty = "Tentukan Jumlah";
            String textqty = "Silakan tentukan jumlah/nominal";
            String styleinputqty = "0";

            String textvcrawal = "Voucher Awal";
            String textjmlvcr = "Jumlah Voucher";
            String textvcrakhir = "Voucher Akhir";

            String flowmenu = "1";
            String subkategori = "0";
            String tujuan = "";

            intent.putExtra("jenis", jenis);
            intent.putExtra("title", title);
            intent.putExtra("descnotujuan", descnotujuan);
            intent.putExtra("styleinput", styleinput);

            intent.putExtra("titlenoenduser", titlenoEndUser);
            intent.putExtra("textnoenduser", textnoEndUser);
            intent.putExtra("styleinputenduser", styleinputenduser);

            intent.putExtra("titleqty", titleqty);
            intent.putExtra("textqty", textqty);
            intent.putExtra("styleinputqty", styleinputqty);

            intent.putExtra("textvcrawal",textvcrawal);
            intent.putExtra("textjmlvcr", textjmlvcr);
            intent.putExtra("textvcrakhir",textvcrakhir);

            intent.putExtra("flowmenu", flowmenu);
            intent.putExtra("subkategori",subkategori);
            intent.putExtra("tujuan", tujuan);
            intent.putExtra("modejadwal",this.scheduleMode);

            activity.startActivity(intent);

        }
        else if (idmenu.equals("35775")) {
            // First branch that opens PilihKategoriActivity instead of IsiPulsaActivity. It sends
            // the same extra keys, with flowmenu "4".
            Intent intent = new Intent(activity, PilihKategoriActivity.class);
            String jenis = "TOKEN";
            String title = "Token PLN";
            // A lowercase prompt, unlike the "Nomor Tujuan:" label most branches send under
            // descnotujuan.
            String descnotujuan = "silahkan masukan no token/pln";
            String styleinput="0";

            String titlenoEndUser="Nomor HP Pembeli";
            String textnoEndUser="Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.";
            String styleinputenduser="0";

            String titleqty="Tentukan Jumlah";
            String textqty="Silakan tentukan jumlah/nominal";
            String styleinputqty="0";

            String textvcrawal="Voucher Awal";
            String textjmlvcr="Jumlah Voucher";
            String textvcrakhir="Voucher Akhir";

            String flowmenu="4";
            String subkategori="0";
            String tujuan="";

            intent.putExtra("jenis", jenis);
            intent.putExtra("title", title);
            intent.putExtra("descnotujuan", descnotujuan);
            intent.putExtra("styleinput",styleinput);

            intent.putExtra("titlenoenduser",titlenoEndUser);
            intent.putExtra("textnoenduser",textnoEndUser);
            intent.putExtra("styleinputenduser",styleinputenduser);

            intent.putExtra("titleqty",titleqty);
            intent.putExtra("textqty",textqty);
            intent.putExtra("styleinputqty",styleinputqty);

            intent.putExtra("textvcrawal",textvcrawal);
            intent.putExtra("textjmlvcr",textjmlvcr);
            intent.putExtra("textvcrakhir",textvcrakhir);

            intent.putExtra("flowmenu",flowmenu);
            intent.putExtra("subkategori",subkategori);
            intent.putExtra("tujuan", tujuan);
            intent.putExtra("modejadwal",this.scheduleMode);
            activity.startActivity(intent);

        }else if (idmenu.equals("35770")) {
            // Here jenis and title carry the same string, "VOUCHER DATA". Besides those, only the
            // shared literals and flowmenu "4" are sent.
            Intent intent = new Intent(activity, PilihKategoriActivity.class);
            String jenis = "VOUCHER DATA";
            String title = "VOUCHER DATA";
            String descnotujuan = "Nomor Tujuan:";
            String styleinput="0";

            String titlenoEndUser="Nomor HP Pembeli";
            String textnoEndUser="Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.";
            String styleinputenduser="0";

            String titleqty="Tentukan Jumlah";
            String textqty="Silakan tentukan jumlah/nominal";
            String styleinputqty="0";

            String textvcrawal="Voucher Awal";
            String textjmlvcr="Jumlah Voucher";
            String textvcrakhir="Voucher Akhir";

            String flowmenu="4";
            String subkategori="0";
            String tujuan="";

            intent.putExtra("jenis", jenis);
            intent.putExtra("title", title);
            intent.putExtra("descnotujuan", descnotujuan);
            intent.putExtra("styleinput",styleinput);

            intent.putExtra("titlenoenduser",titlenoEndUser);
            intent.putExtra("textnoenduser",textnoEndUser);
            intent.putExtra("styleinputenduser",styleinputenduser);

            intent.putExtra("titleqty",titleqty);
            intent.putExtra("textqty",textqty);
            intent.putExtra("styleinputqty",styleinputqty);

            intent.putExtra("textvcrawal",textvcrawal);
            intent.putExtra("textjmlvcr",textjmlvcr);
            intent.putExtra("textvcrakhir",textvcrakhir);

            intent.putExtra("flowmenu",flowmenu);
            intent.putExtra("subkategori",subkategori);
            intent.putExtra("tujuan", tujuan);
            intent.putExtra("modejadwal",this.scheduleMode);
            activity.startActivity(intent);

        }else if (idmenu.equals("36283")) {
            // Category screen branch with flowmenu "4". Its title carries a literal HTML entity,
            // described below.
            Intent intent = new Intent(activity, PilihKategoriActivity.class);
            String jenis = "GAME";
            // The title holds the HTML entity &amp; as literal characters. It appears as a plain
            // ampersand only where the receiver renders HTML.
            String title = "VOUCHER &amp; DIAMOND GAME";
            String descnotujuan = "Nomor Tujuan:";
            String styleinput="0";

            // The only branch that changes the end-user field title. The explanation text under it
            // is still the shared phone-number text, so the title and the text differ in what they
            // ask for.
            String titlenoEndUser="NO ID PELANGGAN";
            String textnoEndUser="Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.";
            String styleinputenduser="0";

            String titleqty="Tentukan Jumlah";
            String textqty="Silakan tentukan jumlah/nominal";
            String styleinputqty="0";

            String textvcrawal="Voucher Awal";
            String textjmlvcr="Jumlah Voucher";
            String textvcrakhir="Voucher Akhir";

            String flowmenu="4";
            String subkategori="0";
            String tujuan="";

            intent.putExtra("jenis", jenis);
            intent.putExtra("title", title);
            intent.putExtra("descnotujuan", descnotujuan);
            intent.putExtra("styleinput",styleinput);

            intent.putExtra("titlenoenduser",titlenoEndUser);
            intent.putExtra("textnoenduser",textnoEndUser);
            intent.putExtra("styleinputenduser",styleinputenduser);

            intent.putExtra("titleqty",titleqty);
            intent.putExtra("textqty",textqty);
            intent.putExtra("styleinputqty",styleinputqty);

            intent.putExtra("textvcrawal",textvcrawal);
            intent.putExtra("textjmlvcr",textjmlvcr);
            intent.putExtra("textvcrakhir",textvcrakhir);

            intent.putExtra("flowmenu",flowmenu);
            intent.putExtra("subkategori",subkategori);
            intent.putExtra("tujuan", tujuan);
            intent.putExtra("modejadwal",this.scheduleMode);
            activity.startActivity(intent);

        } else if (idmenu.equals("310735")) {
            // Category screen branch with flowmenu "4". Its end-user text uses the plain-space
            // form rather than <br>.
            Intent intent = new Intent(activity, PilihKategoriActivity.class);
            String jenis = "PROMO";
            String title = "Hot Promo";
            String descnotujuan = "Nomor Tujuan:";
            String styleinput="0";

            String titlenoEndUser="Nomor HP Pembeli";
            String textnoEndUser="Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.";
            String styleinputenduser="0";

            String titleqty="Tentukan Jumlah";
            String textqty="Silakan tentukan jumlah/nominal";
            String styleinputqty="0";

            String textvcrawal="Voucher Awal";
            String textjmlvcr="Jumlah Voucher";
            String textvcrakhir="Voucher Akhir";

            String flowmenu="4";
            String subkategori="0";
            String tujuan="";

            intent.putExtra("jenis", jenis);
            intent.putExtra("title", title);
            intent.putExtra("descnotujuan", descnotujuan);
            intent.putExtra("styleinput",styleinput);

            intent.putExtra("titlenoenduser",titlenoEndUser);
            intent.putExtra("textnoenduser",textnoEndUser);
            intent.putExtra("styleinputenduser",styleinputenduser);

            intent.putExtra("titleqty",titleqty);
            intent.putExtra("textqty",textqty);
            intent.putExtra("styleinputqty",styleinputqty);

            intent.putExtra("textvcrawal",textvcrawal);
            intent.putExtra("textjmlvcr",textjmlvcr);
            intent.putExtra("textvcrakhir",textvcrakhir);

            intent.putExtra("flowmenu",flowmenu);
            intent.putExtra("subkategori",subkategori);
            intent.putExtra("tujuan", tujuan);
            intent.putExtra("modejadwal",this.scheduleMode);
            activity.startActivity(intent);

        }else if (idmenu.equals("311413")) {
            Intent intent = new Intent(activity, PilihKategoriActivity.class);
            // jenis here is lowercase and has a space, unlike most jenis values. Any comparison on
            // jenis in the receiving screen has to match this exact case.
            String jenis = "paket perdana";
            String title = "Isi Paket Perdana";
            // The destination label is specific to this branch; the other extras match the
            // category-screen pattern.
            String descnotujuan = "Nomor Tujuan Perdana:";
            String styleinput="0";

            String titlenoEndUser="Nomor HP Pembeli";
            String textnoEndUser="Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.";
            String styleinputenduser="0";

            String titleqty="Tentukan Jumlah";
            String textqty="Silakan tentukan jumlah/nominal";
            String styleinputqty="0";

            String textvcrawal="Voucher Awal";
            String textjmlvcr="Jumlah Voucher";
            String textvcrakhir="Voucher Akhir";

            String flowmenu="4";
            String subkategori="0";
            String tujuan="";

            intent.putExtra("jenis", jenis);
            intent.putExtra("title", title);
            intent.putExtra("descnotujuan", descnotujuan);
            intent.putExtra("styleinput",styleinput);

            intent.putExtra("titlenoenduser",titlenoEndUser);
            intent.putExtra("textnoenduser",textnoEndUser);
            intent.putExtra("styleinputenduser",styleinputenduser);

            intent.putExtra("titleqty",titleqty);
            intent.putExtra("textqty",textqty);
            intent.putExtra("styleinputqty",styleinputqty);

            intent.putExtra("textvcrawal",textvcrawal);
            intent.putExtra("textjmlvcr",textjmlvcr);
            intent.putExtra("textvcrakhir",textvcrakhir);

            intent.putExtra("flowmenu",flowmenu);
            intent.putExtra("subkategori",subkategori);
            intent.putExtra("tujuan", tujuan);
            intent.putExtra("modejadwal",this.scheduleMode);
            activity.startActivity(intent);

        } else if (idmenu.equals("310407")) {
            // Category screen branch with flowmenu "4"; jenis is CLAIM VOUCHER and the destination
            // label is the shared "Nomor Tujuan:".
            Intent intent = new Intent(activity, PilihKategoriActivity.class);
            String jenis = "CLAIM VOUCHER";
            String title = "Claim Voucher";
            String descnotujuan = "Nomor Tujuan:";
            String styleinput="0";

            String titlenoEndUser="Nomor HP Pembeli";
            String textnoEndUser="Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.";
            String styleinputenduser="0";

            String titleqty="Tentukan Jumlah";
            String textqty="Silakan tentukan jumlah/nominal";
            String styleinputqty="0";

            String textvcrawal="Voucher Awal";
            String textjmlvcr="Jumlah Voucher";
            String textvcrakhir="Voucher Akhir";

            String flowmenu="4";
            String subkategori="0";
            String tujuan="";

            intent.putExtra("jenis", jenis);
            intent.putExtra("title", title);
            intent.putExtra("descnotujuan", descnotujuan);
            intent.putExtra("styleinput",styleinput);

            intent.putExtra("titlenoenduser",titlenoEndUser);
            intent.putExtra("textnoenduser",textnoEndUser);
            intent.putExtra("styleinputenduser",styleinputenduser);

            intent.putExtra("titleqty",titleqty);
            intent.putExtra("textqty",textqty);
            intent.putExtra("styleinputqty",styleinputqty);

            intent.putExtra("textvcrawal",textvcrawal);
            intent.putExtra("textjmlvcr",textjmlvcr);
            intent.putExtra("textvcrakhir",textvcrakhir);

            intent.putExtra("flowmenu",flowmenu);
            intent.putExtra("subkategori",subkategori);
            intent.putExtra("tujuan", tujuan);
            intent.putExtra("modejadwal",this.scheduleMode);
            activity.startActivity(intent);

        } else if (idmenu.equals("310739")) {
            // Category screen branch with flowmenu "4"; only jenis, title and the shared labels
            // are sent.
            Intent intent = new Intent(activity, PilihKategoriActivity.class);
            String jenis = "PERDANA";
            String title = "Aktivasi Perdana";
            String descnotujuan = "Nomor Tujuan:";
            String styleinput="0";

            String titlenoEndUser="Nomor HP Pembeli";
            String textnoEndUser="Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.";
            String styleinputenduser="0";

            String titleqty="Tentukan Jumlah";
            String textqty="Silakan tentukan jumlah/nominal";
            String styleinputqty="0";

            String textvcrawal="Voucher Awal";
            String textjmlvcr="Jumlah Voucher";
            String textvcrakhir="Voucher Akhir";

            String flowmenu="4";
            String subkategori="0";
            String tujuan="";

            intent.putExtra("jenis", jenis);
            intent.putExtra("title", title);
            intent.putExtra("descnotujuan", descnotujuan);
            intent.putExtra("styleinput",styleinput);

            intent.putExtra("titlenoenduser",titlenoEndUser);
            intent.putExtra("textnoenduser",textnoEndUser);
            intent.putExtra("styleinputenduser",styleinputenduser);

            intent.putExtra("titleqty",titleqty);
            intent.putExtra("textqty",textqty);
            intent.putExtra("styleinputqty",styleinputqty);

            intent.putExtra("textvcrawal",textvcrawal);
            intent.putExtra("textjmlvcr",textjmlvcr);
            intent.putExtra("textvcrakhir",textvcrakhir);

            intent.putExtra("flowmenu",flowmenu);
            intent.putExtra("subkategori",subkategori);
            intent.putExtra("tujuan", tujuan);
            intent.putExtra("modejadwal",this.scheduleMode);
            activity.startActivity(intent);

        }else if (idmenu.equals("152389")) {
            // Category screen branch whose destination prompt asks for a barcode serial or parent
            // code rather than a phone number.
            Intent intent = new Intent(activity, PilihKategoriActivity.class);
            String jenis = "AKTIVASI";
            // This title also holds a literal &amp;.
            String title = "AKTIVASI VOUCHER &amp; SP DATA";
            String descnotujuan = "Nomor sn Barcode / no kode induk:";
            // The one product branch sending styleinput "1". Every other product branch sends "0",
            // so this value is what sets this branch's input apart for the receiving screen.
            String styleinput="1";

            String titlenoEndUser="Nomor HP Pembeli";
            String textnoEndUser="Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.";
            String styleinputenduser="0";

            String titleqty="Tentukan Jumlah";
            String textqty="Silakan tentukan jumlah/nominal";
            String styleinputqty="0";

            String textvcrawal="Voucher Awal";
            String textjmlvcr="Jumlah Voucher";
            String textvcrakhir="Voucher Akhir";

            String flowmenu="4";
            String subkategori="0";
            String tujuan="";

            intent.putExtra("jenis", jenis);
            intent.putExtra("title", title);
            intent.putExtra("descnotujuan", descnotujuan);
            intent.putExtra("styleinput",styleinput);

            intent.putExtra("titlenoenduser",titlenoEndUser);
            intent.putExtra("textnoenduser",textnoEndUser);
            intent.putExtra("styleinputenduser",styleinputenduser);

            intent.putExtra("titleqty",titleqty);
            intent.putExtra("textqty",textqty);
            intent.putExtra("styleinputqty",styleinputqty);

            intent.putExtra("textvcrawal",textvcrawal);
            intent.putExtra("textjmlvcr",textjmlvcr);
            intent.putExtra("textvcrakhir",textvcrakhir);

            intent.putExtra("flowmenu",flowmenu);
            intent.putExtra("subkategori",subkategori);
            intent.putExtra("tujuan", tujuan);
            intent.putExtra("modejadwal",this.scheduleMode);
            activity.startActivity(intent);
        }
        else if (idmenu.equals("310405")) {
            // First branch that opens PilihProdukActivity. Every branch targeting that screen
            // sends flowmenu "2", and this one differs from them only in jenis, title and the
            // destination label.
            Intent intent = new Intent(activity, PilihProdukActivity.class);
            String jenis = "PDAM";
            String title = "Bayar PDAM";
            String descnotujuan = "No. PDAM:";
            String styleinput="0";

            String titlenoEndUser="Nomor HP Pembeli";
            String textnoEndUser="Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.";
            String styleinputenduser="0";

            String titleqty="Tentukan Jumlah";
            String textqty="Silakan tentukan jumlah/nominal";
            String styleinputqty="0";

            String textvcrawal="Voucher Awal";
            String textjmlvcr="Jumlah Voucher";
            String textvcrakhir="Voucher Akhir";

            String flowmenu="2";
            String subkategori="0";
            String tujuan="";

            intent.putExtra("jenis", jenis);
            intent.putExtra("title", title);
            intent.putExtra("descnotujuan", descnotujuan);
            intent.putExtra("styleinput",styleinput);

            intent.putExtra("titlenoenduser",titlenoEndUser);
            intent.putExtra("textnoenduser",textnoEndUser);
            intent.putExtra("styleinputenduser",styleinputenduser);

            intent.putExtra("titleqty",titleqty);
            intent.putExtra("textqty",textqty);
            intent.putExtra("styleinputqty",styleinputqty);

            intent.putExtra("textvcrawal",textvcrawal);
            intent.putExtra("textjmlvcr",textjmlvcr);
            intent.putExtra("textvcrakhir",textvcrakhir);

            intent.putExtra("flowmenu",flowmenu);
            intent.putExtra("subkategori",subkategori);
            intent.putExtra("tujuan", tujuan);
            intent.putExtra("modejadwal",this.scheduleMode);
            activity.startActivity(intent);
        }
        else if (idmenu.equals("310406")) {
            // PilihProdukActivity branch with flowmenu "2"; the destination label asks for a
            // customer id instead of a phone number.
            Intent intent = new Intent(activity, PilihProdukActivity.class);
            String jenis = "PLNPASCA";
            String title = "Bayar PLN";
            String descnotujuan = "ID Pelanggan:";
            String styleinput="0";

            String titlenoEndUser="Nomor HP Pembeli";
            String textnoEndUser="Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.";
            String styleinputenduser="0";

            String titleqty="Tentukan Jumlah";
            String textqty="Silakan tentukan jumlah/nominal";
            String styleinputqty="0";

            String textvcrawal="Voucher Awal";
            String textjmlvcr="Jumlah Voucher";
            String textvcrakhir="Voucher Akhir";

            String flowmenu="2";
            String subkategori="0";
            String tujuan="";

            intent.putExtra("jenis", jenis);
            intent.putExtra("title", title);
            intent.putExtra("descnotujuan", descnotujuan);
            intent.putExtra("styleinput",styleinput);

            intent.putExtra("titlenoenduser",titlenoEndUser);
            intent.putExtra("textnoenduser",textnoEndUser);
            intent.putExtra("styleinputenduser",styleinputenduser);

            intent.putExtra("titleqty",titleqty);
            intent.putExtra("textqty",textqty);
            intent.putExtra("styleinputqty",styleinputqty);

            intent.putExtra("textvcrawal",textvcrawal);
            intent.putExtra("textjmlvcr",textjmlvcr);
            intent.putExtra("textvcrakhir",textvcrakhir);

            intent.putExtra("flowmenu",flowmenu);
            intent.putExtra("subkategori",subkategori);
            intent.putExtra("tujuan", tujuan);
            intent.putExtra("modejadwal",this.scheduleMode);
            activity.startActivity(intent);
        }
        else if (idmenu.equals("310404")) {
            // PilihProdukActivity branch with flowmenu "2", with its own jenis, title and
            // destination label.
            Intent intent = new Intent(activity, PilihProdukActivity.class);
            String jenis = "BPJS";
            String title = "Bayar BPJS";
            String descnotujuan = "No. BPJS:";
            String styleinput="0";

            String titlenoEndUser="Nomor HP Pembeli";
            String textnoEndUser="Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.";
            String styleinputenduser="0";

            String titleqty="Tentukan Jumlah";
            String textqty="Silakan tentukan jumlah/nominal";
            String styleinputqty="0";

            String textvcrawal="Voucher Awal";
            String textjmlvcr="Jumlah Voucher";
            String textvcrakhir="Voucher Akhir";

            String flowmenu="2";
            String subkategori="0";
            String tujuan="";

            intent.putExtra("jenis", jenis);
            intent.putExtra("title", title);
            intent.putExtra("descnotujuan", descnotujuan);
            intent.putExtra("styleinput",styleinput);

            intent.putExtra("titlenoenduser",titlenoEndUser);
            intent.putExtra("textnoenduser",textnoEndUser);
            intent.putExtra("styleinputenduser",styleinputenduser);

            intent.putExtra("titleqty",titleqty);
            intent.putExtra("textqty",textqty);
            intent.putExtra("styleinputqty",styleinputqty);

            intent.putExtra("textvcrawal",textvcrawal);
            intent.putExtra("textjmlvcr",textjmlvcr);
            intent.putExtra("textvcrakhir",textvcrakhir);

            intent.putExtra("flowmenu",flowmenu);
            intent.putExtra("subkategori",subkategori);
            intent.putExtra("tujuan", tujuan);
            intent.putExtra("modejadwal",this.scheduleMode);
            activity.startActivity(intent);
        } else if (idmenu.equals("92371")) {
            // PilihProdukActivity branch with flowmenu "2". It is the one PilihProdukActivity
            // branch whose end-user text keeps the <br> form.
            Intent intent = new Intent(activity, PilihProdukActivity.class);
            String jenis = "MULTIFINANCE";
            String title = "Multifinance";
            String descnotujuan = "Nomor Tagihan:";
            String styleinput="0";

            String titlenoEndUser="Nomor HP Pembeli";
            String textnoEndUser="Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.";
            String styleinputenduser="0";

            String titleqty="Tentukan Jumlah";
            String textqty="Silakan tentukan jumlah/nominal";
            String styleinputqty="0";

            String textvcrawal="Voucher Awal";
            String textjmlvcr="Jumlah Voucher";
            String textvcrakhir="Voucher Akhir";

            String flowmenu="2";
            String subkategori="0";
            String tujuan="";

            intent.putExtra("jenis", jenis);
            intent.putExtra("title", title);
            intent.putExtra("descnotujuan", descnotujuan);
            intent.putExtra("styleinput",styleinput);

            intent.putExtra("titlenoenduser",titlenoEndUser);
            intent.putExtra("textnoenduser",textnoEndUser);
            intent.putExtra("styleinputenduser",styleinputenduser);

            intent.putExtra("titleqty",titleqty);
            intent.putExtra("textqty",textqty);
            intent.putExtra("styleinputqty",styleinputqty);

            intent.putExtra("textvcrawal",textvcrawal);
            intent.putExtra("textjmlvcr",textjmlvcr);
            intent.putExtra("textvcrakhir",textvcrakhir);

            intent.putExtra("flowmenu",flowmenu);
            intent.putExtra("subkategori",subkategori);
            intent.putExtra("tujuan", tujuan);
            intent.putExtra("modejadwal",this.scheduleMode);
            activity.startActivity(intent);

        } else if (idmenu.equals("456840")) {
            // PilihProdukActivity branch with flowmenu "2" that uses the generic "Nomor Tujuan:"
            // label.
            Intent intent = new Intent(activity, PilihProdukActivity.class);
            String jenis = "MULTIPAYMENT";
            String title = "Multipayment";
            String descnotujuan = "Nomor Tujuan:";
            String styleinput="0";

            String titlenoEndUser="Nomor HP Pembeli";
            String textnoEndUser="Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.";
            String styleinputenduser="0";

            String titleqty="Tentukan Jumlah";
            String textqty="Silakan tentukan jumlah/nominal";
            String styleinputqty="0";

            String textvcrawal="Voucher Awal";
            String textjmlvcr="Jumlah Voucher";
            String textvcrakhir="Voucher Akhir";

            String flowmenu="2";
            String subkategori="0";
            String tujuan="";

            intent.putExtra("jenis", jenis);
            intent.putExtra("title", title);
            intent.putExtra("descnotujuan", descnotujuan);
            intent.putExtra("styleinput",styleinput);

            intent.putExtra("titlenoenduser",titlenoEndUser);
            intent.putExtra("textnoenduser",textnoEndUser);
            intent.putExtra("styleinputenduser",styleinputenduser);

            intent.putExtra("titleqty",titleqty);
            intent.putExtra("textqty",textqty);
            intent.putExtra("styleinputqty",styleinputqty);

            intent.putExtra("textvcrawal",textvcrawal);
            intent.putExtra("textjmlvcr",textjmlvcr);
            intent.putExtra("textvcrakhir",textvcrakhir);

            intent.putExtra("flowmenu",flowmenu);
            intent.putExtra("subkategori",subkategori);
            intent.putExtra("tujuan", tujuan);
            intent.putExtra("modejadwal",this.scheduleMode);
            activity.startActivity(intent);

        } else if (idmenu.equals("456841")) {
            // PilihProdukActivity branch with flowmenu "2" that uses the generic destination
            // label.
            Intent intent = new Intent(activity, PilihProdukActivity.class);
            String jenis = "KARTUPASCA";
            String title = "Kartu Pascabayar";
            String descnotujuan = "Nomor Tujuan:";
            String styleinput="0";

            String titlenoEndUser="Nomor HP Pembeli";
            String textnoEndUser="Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.";
            String styleinputenduser="0";

            String titleqty="Tentukan Jumlah";
            String textqty="Silakan tentukan jumlah/nominal";
            String styleinputqty="0";

            String textvcrawal="Voucher Awal";
            String textjmlvcr="Jumlah Voucher";
            String textvcrakhir="Voucher Akhir";

            String flowmenu="2";
            String subkategori="0";
            String tujuan="";

            intent.putExtra("jenis", jenis);
            intent.putExtra("title", title);
            intent.putExtra("descnotujuan", descnotujuan);
            intent.putExtra("styleinput",styleinput);

            intent.putExtra("titlenoenduser",titlenoEndUser);
            intent.putExtra("textnoenduser",textnoEndUser);
            intent.putExtra("styleinputenduser",styleinputenduser);

            intent.putExtra("titleqty",titleqty);
            intent.putExtra("textqty",textqty);
            intent.putExtra("styleinputqty",styleinputqty);

            intent.putExtra("textvcrawal",textvcrawal);
            intent.putExtra("textjmlvcr",textjmlvcr);
            intent.putExtra("textvcrakhir",textvcrakhir);

            intent.putExtra("flowmenu",flowmenu);
            intent.putExtra("subkategori",subkategori);
            intent.putExtra("tujuan", tujuan);
            intent.putExtra("modejadwal",this.scheduleMode);
            activity.startActivity(intent);

        } else if (idmenu.equals("456842")) {
            // PilihProdukActivity branch with flowmenu "2" whose destination label asks for a
            // payment number.
            Intent intent = new Intent(activity, PilihProdukActivity.class);
            String jenis = "TAGIHAN BELANJA";
            String title = "Tagihan Belanja";
            String descnotujuan = "Nomor Pembayaran:";
            String styleinput="0";

            String titlenoEndUser="Nomor HP Pembeli";
            String textnoEndUser="Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.";
            String styleinputenduser="0";

            String titleqty="Tentukan Jumlah";
            String textqty="Silakan tentukan jumlah/nominal";
            String styleinputqty="0";

            String textvcrawal="Voucher Awal";
            String textjmlvcr="Jumlah Voucher";
            String textvcrakhir="Voucher Akhir";

            String flowmenu="2";
            String subkategori="0";
            String tujuan="";

            intent.putExtra("jenis", jenis);
            intent.putExtra("title", title);
            intent.putExtra("descnotujuan", descnotujuan);
            intent.putExtra("styleinput",styleinput);

            intent.putExtra("titlenoenduser",titlenoEndUser);
            intent.putExtra("textnoenduser",textnoEndUser);
            intent.putExtra("styleinputenduser",styleinputenduser);

            intent.putExtra("titleqty",titleqty);
            intent.putExtra("textqty",textqty);
            intent.putExtra("styleinputqty",styleinputqty);

            intent.putExtra("textvcrawal",textvcrawal);
            intent.putExtra("textjmlvcr",textjmlvcr);
            intent.putExtra("textvcrakhir",textvcrakhir);

            intent.putExtra("flowmenu",flowmenu);
            intent.putExtra("subkategori",subkategori);
            intent.putExtra("tujuan", tujuan);
            intent.putExtra("modejadwal",this.scheduleMode);

            activity.startActivity(intent);

        } else if (idmenu.equals("475978")  ) {

            // Gets only title and an empty jenis. It receives no modejadwal, flowmenu or style
            // extras, so the schedule mode held by this instance never reaches this screen.
            Intent intent = new Intent(activity, NfcActivity.class);

            String title = "E Toll";
            String jenis = "";

            intent.putExtra("title",title);
            intent.putExtra("jenis",jenis);

            activity.startActivity(intent);

        } else if (idmenu.equals("306726")) {
            // IsiPulsaActivity branch with flowmenu "1" and a destination label naming the top-up
            // target.
            Intent intent = new Intent(activity, IsiPulsaActivity.class);

            String jenis = "SALDO APLIKASI DANA";
            String title = "Top up Dana";
            String descnotujuan = "Nomor Tujuan Dana:";
            String styleinput = "0";

            String titlenoEndUser = "Nomor HP Pembeli";
            String textnoEndUser = "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.";
            String styleinputenduser = "0";

            String titleqty = "Tentukan Jumlah";
            String textqty = "Silakan tentukan jumlah/nominal";
            String styleinputqty = "0";

            String textvcrawal = "Voucher Awal";
            String textjmlvcr = "Jumlah Voucher";
            String textvcrakhir = "Voucher Akhir";

            String flowmenu = "1";
            String subkategori = "0";
            String tujuan = "";

            intent.putExtra("jenis", jenis);
            intent.putExtra("title", title);
            intent.putExtra("descnotujuan", descnotujuan);
            intent.putExtra("styleinput", styleinput);

            intent.putExtra("titlenoenduser", titlenoEndUser);
            intent.putExtra("textnoenduser", textnoEndUser);
            intent.putExtra("styleinputenduser", styleinputenduser);

            intent.putExtra("titleqty", titleqty);
            intent.putExtra("textqty", textqty);
            intent.putExtra("styleinputqty", styleinputqty);

            intent.putExtra("textvcrawal",textvcrawal);
            intent.putExtra("textjmlvcr", textjmlvcr);
            intent.putExtra("textvcrakhir",textvcrakhir);

            intent.putExtra("flowmenu", flowmenu);
            intent.putExtra("subkategori",subkategori);
            intent.putExtra("tujuan", tujuan);
            intent.putExtra("modejadwal",this.scheduleMode);

            activity.startActivity(intent);

        }  else if (idmenu.equals("306728")) {
            // Same shape as 306726: IsiPulsaActivity, flowmenu "1", with its own jenis, title and
            // destination label.
            Intent intent = new Intent(activity, IsiPulsaActivity.class);

            String jenis = "SALDO OVO";
            String title = "Top up OVO";
            String descnotujuan = "Nomor Tujuan Ovo:";
            String styleinput = "0";

            String titlenoEndUser = "Nomor HP Pembeli";
            String textnoEndUser = "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.";
            String styleinputenduser = "0";

            String titleqty = "Tentukan Jumlah";
            String textqty = "Silakan tentukan jumlah/nominal";
            String styleinputqty = "0";

            String textvcrawal = "Voucher Awal";
            String textjmlvcr = "Jumlah Voucher";
            String textvcrakhir = "Voucher Akhir";

            String flowmenu = "1";
            String subkategori = "0";
            String tujuan = "";

            intent.putExtra("jenis", jenis);
            intent.putExtra("title", title);
            intent.putExtra("descnotujuan", descnotujuan);
            intent.putExtra("styleinput", styleinput);

            intent.putExtra("titlenoenduser", titlenoEndUser);
            intent.putExtra("textnoenduser", textnoEndUser);
            intent.putExtra("styleinputenduser", styleinputenduser);

            intent.putExtra("titleqty", titleqty);
            intent.putExtra("textqty", textqty);
            intent.putExtra("styleinputqty", styleinputqty);

            intent.putExtra("textvcrawal",textvcrawal);
            intent.putExtra("textjmlvcr", textjmlvcr);
            intent.putExtra("textvcrakhir",textvcrakhir);

            intent.putExtra("flowmenu", flowmenu);
            intent.putExtra("subkategori",subkategori);
            intent.putExtra("tujuan", tujuan);
            intent.putExtra("modejadwal",this.scheduleMode);

            activity.startActivity(intent);

        }  else if (idmenu.equals("306727")) {
            // IsiPulsaActivity branch with flowmenu "1"; its jenis contains a hyphen, so any
            // matching on jenis has to include it exactly.
            Intent intent = new Intent(activity, IsiPulsaActivity.class);

            String jenis = "SHOPEE-PAY";
            String title = "Top Up Saldo Shopee";
            String descnotujuan = "Nomor Tujuan Shopee:";
            String styleinput = "0";

            String titlenoEndUser = "Nomor HP Pembeli";
            String textnoEndUser = "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.";
            String styleinputenduser = "0";

            String titleqty = "Tentukan Jumlah";
            String textqty = "Silakan tentukan jumlah/nominal";
            String styleinputqty = "0";

            String textvcrawal = "Voucher Awal";
            String textjmlvcr = "Jumlah Voucher";
            String textvcrakhir = "Voucher Akhir";

            String flowmenu = "1";
            String subkategori = "0";
            String tujuan = "";

            intent.putExtra("jenis", jenis);
            intent.putExtra("title", title);
            intent.putExtra("descnotujuan", descnotujuan);
            intent.putExtra("styleinput", styleinput);

            intent.putExtra("titlenoenduser", titlenoEndUser);
            intent.putExtra("textnoenduser", textnoEndUser);
            intent.putExtra("styleinputenduser", styleinputenduser);

            intent.putExtra("titleqty", titleqty);
            intent.putExtra("textqty", textqty);
            intent.putExtra("styleinputqty", styleinputqty);

            intent.putExtra("textvcrawal",textvcrawal);
            intent.putExtra("textjmlvcr", textjmlvcr);
            intent.putExtra("textvcrakhir",textvcrakhir);

            intent.putExtra("flowmenu", flowmenu);
            intent.putExtra("subkategori",subkategori);
            intent.putExtra("tujuan", tujuan);
            intent.putExtra("modejadwal",this.scheduleMode);

            activity.startActivity(intent);

        }  else if (idmenu.equals("456850")) {
            // Opens PilihKategoriActivity with flowmenu "3" instead of "4". This, 456851 and
            // 310919 are the only category-screen branches with that value.
            Intent intent = new Intent(activity, PilihKategoriActivity.class);
            String jenis = "SALDO GOJEK";
            String title = "Top Up Saldo Gopay";
            String descnotujuan = "Nomor Tujuan:";
            String styleinput="0";

            String titlenoEndUser="Nomor HP Pembeli";
            String textnoEndUser="Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.";
            String styleinputenduser="0";

            String titleqty="Tentukan Jumlah";
            String textqty="Silakan tentukan jumlah/nominal";
            String styleinputqty="0";

            String textvcrawal="Voucher Awal";
            String textjmlvcr="Jumlah Voucher";
            String textvcrakhir="Voucher Akhir";

            String flowmenu="3";
            String subkategori="0";
            String tujuan="";

            intent.putExtra("jenis", jenis);
            intent.putExtra("title", title);
            intent.putExtra("descnotujuan", descnotujuan);
            intent.putExtra("styleinput",styleinput);

            intent.putExtra("titlenoenduser",titlenoEndUser);
            intent.putExtra("textnoenduser",textnoEndUser);
            intent.putExtra("styleinputenduser",styleinputenduser);

            intent.putExtra("titleqty",titleqty);
            intent.putExtra("textqty",textqty);
            intent.putExtra("styleinputqty",styleinputqty);

            intent.putExtra("textvcrawal",textvcrawal);
            intent.putExtra("textjmlvcr",textjmlvcr);
            intent.putExtra("textvcrakhir",textvcrakhir);

            intent.putExtra("flowmenu",flowmenu);
            intent.putExtra("subkategori",subkategori);
            intent.putExtra("tujuan", tujuan);
            intent.putExtra("modejadwal",this.scheduleMode);

            activity.startActivity(intent);

        } else if (idmenu.equals("457860")) {
            // IsiPulsaActivity branch with flowmenu "1", like the other top-up branches.
            Intent intent = new Intent(activity, IsiPulsaActivity.class);

            String jenis = "SALDO GRAB";
            // Unlike every other product branch, the title extra here is an empty string, so the
            // receiving screen gets no caption from this branch.
            String title = "";
            String descnotujuan = "Nomor Tujuan Grab Driver:";
            String styleinput = "0";

            String titlenoEndUser = "Nomor HP Pembeli";
            String textnoEndUser = "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.";
            String styleinputenduser = "0";

            String titleqty = "Tentukan Jumlah";
            String textqty = "Silakan tentukan jumlah/nominal";
            String styleinputqty = "0";

            String textvcrawal = "Voucher Awal";
            String textjmlvcr = "Jumlah Voucher";
            String textvcrakhir = "Voucher Akhir";

            String flowmenu = "1";
            String subkategori = "0";
            String tujuan = "";

            intent.putExtra("jenis", jenis);
            intent.putExtra("title", title);
            intent.putExtra("descnotujuan", descnotujuan);
            intent.putExtra("styleinput", styleinput);

            intent.putExtra("titlenoenduser", titlenoEndUser);
            intent.putExtra("textnoenduser", textnoEndUser);
            intent.putExtra("styleinputenduser", styleinputenduser);

            intent.putExtra("titleqty", titleqty);
            intent.putExtra("textqty", textqty);
            intent.putExtra("styleinputqty", styleinputqty);

            intent.putExtra("textvcrawal",textvcrawal);
            intent.putExtra("textjmlvcr", textjmlvcr);
            intent.putExtra("textvcrakhir",textvcrakhir);

            intent.putExtra("flowmenu", flowmenu);
            intent.putExtra("subkategori",subkategori);
            intent.putExtra("tujuan", tujuan);
            intent.putExtra("modejadwal",this.scheduleMode);

            activity.startActivity(intent);

        } else if (idmenu.equals("456851")) {
            // Category screen with flowmenu "3", matching 456850 apart from jenis, title and
            // destination label.
            Intent intent = new Intent(activity, PilihKategoriActivity.class);
            String jenis = "MAXIM";
            String title = "Top Up Saldo Maxim";
            String descnotujuan = "Nomor Tujuan Maxim:";
            String styleinput="0";

            String titlenoEndUser="Nomor HP Pembeli";
            String textnoEndUser="Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.";
            String styleinputenduser="0";

            String titleqty="Tentukan Jumlah";
            String textqty="Silakan tentukan jumlah/nominal";
            String styleinputqty="0";

            String textvcrawal="Voucher Awal";
            String textjmlvcr="Jumlah Voucher";
            String textvcrakhir="Voucher Akhir";

            String flowmenu="3";
            String subkategori="0";
            String tujuan="";

            intent.putExtra("jenis", jenis);
            intent.putExtra("title", title);
            intent.putExtra("descnotujuan", descnotujuan);
            intent.putExtra("styleinput",styleinput);

            intent.putExtra("titlenoenduser",titlenoEndUser);
            intent.putExtra("textnoenduser",textnoEndUser);
            intent.putExtra("styleinputenduser",styleinputenduser);

            intent.putExtra("titleqty",titleqty);
            intent.putExtra("textqty",textqty);
            intent.putExtra("styleinputqty",styleinputqty);

            intent.putExtra("textvcrawal",textvcrawal);
            intent.putExtra("textjmlvcr",textjmlvcr);
            intent.putExtra("textvcrakhir",textvcrakhir);

            intent.putExtra("flowmenu",flowmenu);
            intent.putExtra("subkategori",subkategori);
            intent.putExtra("tujuan", tujuan);
            intent.putExtra("modejadwal",this.scheduleMode);

            activity.startActivity(intent);

        } else if (idmenu.equals("310418")) {
            // IsiPulsaActivity branch with flowmenu "1", with its own jenis, title and destination
            // label.
            Intent intent = new Intent(activity, IsiPulsaActivity.class);

            String jenis = "LINK AJA";
            String title = "Top up Link Aja";
            String descnotujuan = "Nomor Tujuan Link Aja:";
            String styleinput = "0";

            String titlenoEndUser = "Nomor HP Pembeli";
            String textnoEndUser = "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.";
            String styleinputenduser = "0";

            String titleqty = "Tentukan Jumlah";
            String textqty = "Silakan tentukan jumlah/nominal";
            String styleinputqty = "0";

            String textvcrawal = "Voucher Awal";
            String textjmlvcr = "Jumlah Voucher";
            String textvcrakhir = "Voucher Akhir";

            String flowmenu = "1";
            String subkategori = "0";
            String tujuan = "";

            intent.putExtra("jenis", jenis);
            intent.putExtra("title", title);
            intent.putExtra("descnotujuan", descnotujuan);
            intent.putExtra("styleinput", styleinput);

            intent.putExtra("titlenoenduser", titlenoEndUser);
            intent.putExtra("textnoenduser", textnoEndUser);
            intent.putExtra("styleinputenduser", styleinputenduser);

            intent.putExtra("titleqty", titleqty);
            intent.putExtra("textqty", textqty);
            intent.putExtra("styleinputqty", styleinputqty);

            intent.putExtra("textvcrawal",textvcrawal);
            intent.putExtra("textjmlvcr", textjmlvcr);
            intent.putExtra("textvcrakhir",textvcrakhir);

            intent.putExtra("flowmenu", flowmenu);
            intent.putExtra("subkategori",subkategori);
            intent.putExtra("tujuan", tujuan);
            intent.putExtra("modejadwal",this.scheduleMode);

            activity.startActivity(intent);

        }  else if (idmenu.equals("310919")) {
            // Category screen with flowmenu "3"; its jenis is lowercase "topup" while its title is
            // uppercase.
            Intent intent = new Intent(activity, PilihKategoriActivity.class);
            String jenis = "topup";
            String title = "TOP UP";
            String descnotujuan = "Nomor Tujuan:";
            String styleinput="0";

            String titlenoEndUser="Nomor HP Pembeli";
            String textnoEndUser="Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.";
            String styleinputenduser="0";

            String titleqty="Tentukan Jumlah";
            String textqty="Silakan tentukan jumlah/nominal";
            String styleinputqty="0";

            String textvcrawal="Voucher Awal";
            String textjmlvcr="Jumlah Voucher";
            String textvcrakhir="Voucher Akhir";

            String flowmenu="3";
            String subkategori="0";
            String tujuan="";

            intent.putExtra("jenis", jenis);
            intent.putExtra("title", title);
            intent.putExtra("descnotujuan", descnotujuan);
            intent.putExtra("styleinput",styleinput);

            intent.putExtra("titlenoenduser",titlenoEndUser);
            intent.putExtra("textnoenduser",textnoEndUser);
            intent.putExtra("styleinputenduser",styleinputenduser);

            intent.putExtra("titleqty",titleqty);
            intent.putExtra("textqty",textqty);
            intent.putExtra("styleinputqty",styleinputqty);

            intent.putExtra("textvcrawal",textvcrawal);
            intent.putExtra("textjmlvcr",textjmlvcr);
            intent.putExtra("textvcrakhir",textvcrakhir);

            intent.putExtra("flowmenu",flowmenu);
            intent.putExtra("subkategori",subkategori);
            intent.putExtra("tujuan", tujuan);
            intent.putExtra("modejadwal",this.scheduleMode);

            activity.startActivity(intent);

        }  else if (idmenu.equals("456913")) {

            // Opens TiketDepositActivity with only title and empty jenis. Branch 456312 opens the
            // same screen with a different title, so title is the only thing that tells the two
            // entries apart.
            Intent intent = new Intent(activity, TiketDepositActivity.class);

            String title = "Isi Persedian Via Bank";
            String jenis = "";

            intent.putExtra("title",title);
            intent.putExtra("jenis",jenis);

            activity.startActivity(intent);

        } else if (idmenu.equals("456916")) {
            // PilihProdukActivity branch with flowmenu "2" and the generic destination label.
            Intent intent = new Intent(activity, PilihProdukActivity.class);
            String jenis = "ALFA";
            String title = "Deposit Via Alfamart";
            String descnotujuan = "Nomor Tujuan:";
            String styleinput="0";

            String titlenoEndUser="Nomor HP Pembeli";
            String textnoEndUser="Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.";
            String styleinputenduser="0";

            String titleqty="Tentukan Jumlah";
            String textqty="Silakan tentukan jumlah/nominal";
            String styleinputqty="0";

            String textvcrawal="Voucher Awal";
            String textjmlvcr="Jumlah Voucher";
            String textvcrakhir="Voucher Akhir";

            String flowmenu="2";
            String subkategori="0";
            String tujuan="";

            intent.putExtra("jenis", jenis);
            intent.putExtra("title", title);
            intent.putExtra("descnotujuan", descnotujuan);
            intent.putExtra("styleinput",styleinput);

            intent.putExtra("titlenoenduser",titlenoEndUser);
            intent.putExtra("textnoenduser",textnoEndUser);
            intent.putExtra("styleinputenduser",styleinputenduser);

            intent.putExtra("titleqty",titleqty);
            intent.putExtra("textqty",textqty);
            intent.putExtra("styleinputqty",styleinputqty);

            intent.putExtra("textvcrawal",textvcrawal);
            intent.putExtra("textjmlvcr",textjmlvcr);
            intent.putExtra("textvcrakhir",textvcrakhir);

            intent.putExtra("flowmenu",flowmenu);
            intent.putExtra("subkategori",subkategori);
            intent.putExtra("tujuan", tujuan);
            intent.putExtra("modejadwal",this.scheduleMode);

            activity.startActivity(intent);

        }  else if (idmenu.equals("456917")) {
            // Same as 456916 apart from jenis and title; it also sends flowmenu "2".
            Intent intent = new Intent(activity, PilihProdukActivity.class);
            String jenis = "INDOMART";
            String title = "Deposit Saldo Via Indomart";
            String descnotujuan = "Nomor Tujuan:";
            String styleinput="0";

            String titlenoEndUser="Nomor HP Pembeli";
            String textnoEndUser="Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.";
            String styleinputenduser="0";

            String titleqty="Tentukan Jumlah";
            String textqty="Silakan tentukan jumlah/nominal";
            String styleinputqty="0";

            String textvcrawal="Voucher Awal";
            String textjmlvcr="Jumlah Voucher";
            String textvcrakhir="Voucher Akhir";

            String flowmenu="2";
            String subkategori="0";
            String tujuan="";

            intent.putExtra("jenis", jenis);
            intent.putExtra("title", title);
            intent.putExtra("descnotujuan", descnotujuan);
            intent.putExtra("styleinput",styleinput);

            intent.putExtra("titlenoenduser",titlenoEndUser);
            intent.putExtra("textnoenduser",textnoEndUser);
            intent.putExtra("styleinputenduser",styleinputenduser);

            intent.putExtra("titleqty",titleqty);
            intent.putExtra("textqty",textqty);
            intent.putExtra("styleinputqty",styleinputqty);

            intent.putExtra("textvcrawal",textvcrawal);
            intent.putExtra("textjmlvcr",textjmlvcr);
            intent.putExtra("textvcrakhir",textvcrakhir);

            intent.putExtra("flowmenu",flowmenu);
            intent.putExtra("subkategori",subkategori);
            intent.putExtra("tujuan", tujuan);
            intent.putExtra("modejadwal",this.scheduleMode);

            activity.startActivity(intent);

        } else if (idmenu.equals("456914")) {
            // Opens the in-app web view with just a target URL and a modekhusus value. No title,
            // jenis or modejadwal is sent.
            Intent intent = new Intent(activity, WebViewActivity.class);
            String target = "https://shop.example/deposit-qris/";
            // modekhusus is "1" here and in sidemenu28676, and "3" in every other web view branch.
            // WebViewActivity alone gives these values their meaning.
            String modeAplikasi = "1";
            intent.putExtra("target", target);
            intent.putExtra("modekhusus", modeAplikasi);

            activity.startActivity(intent);

        } else if (idmenu.equals("456310")) {
            // Opens the account info screen with a fixed title and empty jenis.
            Intent intent = new Intent(activity, CekSaldoActivity.class);

            String title = "Info Akun";
            String jenis = "";

            intent.putExtra("title",title);
            intent.putExtra("jenis",jenis);

            activity.startActivity(intent);

        } else if (idmenu.equals("456309")) {

            // Opens the agent registration screen with a fixed title and empty jenis.
            Intent intent = new Intent(activity, DaftarkanAgenActivity.class);

            String title = "Daftarkan Agen";
            String jenis = "";

            intent.putExtra("title",title);
            intent.putExtra("jenis",jenis);

            activity.startActivity(intent);

        }  else if (idmenu.equals("310720")) {

            // Opens the price list with a fixed title and empty jenis. No product filter is
            // passed, since jenis is empty.
            Intent intent = new Intent(activity, PriceListActivity.class);

            String title = "Price List";
            String jenis = "";

            intent.putExtra("title",title);
            intent.putExtra("jenis",jenis);

            activity.startActivity(intent);

        } else if (idmenu.equals("456312")) {
            // Same screen as 456913 with a different title.
            Intent intent = new Intent(activity, TiketDepositActivity.class);

            String title = "Tambah Persedian";
            String jenis = "";

            intent.putExtra("title",title);
            intent.putExtra("jenis",jenis);

            activity.startActivity(intent);

        } else if (idmenu.equals("310718")) {

            // Opens ListPengirim. sidemenu4049 opens the same screen with another title, so the
            // two entries differ only in title.
            Intent intent = new Intent(activity, ListPengirim.class);

            String title = "List Pararel";
            String jenis = "";

            intent.putExtra("title",title);
            intent.putExtra("jenis",jenis);

            activity.startActivity(intent);

        } else if (idmenu.equals("456313")) {

            // Opens the balance transfer screen with a fixed title and empty jenis.
            Intent intent = new Intent(activity, TransferSaldoActivity.class);

            String title = "Transfer Persedian";
            String jenis = "";

            intent.putExtra("title",title);
            intent.putExtra("jenis",jenis);

            activity.startActivity(intent);

        } else if (idmenu.equals("456311")) {

            // Opens the downline list with a fixed title and empty jenis.
            Intent intent = new Intent(activity, ListDownlineActivity.class);

            String title = "List Downline";
            String jenis = "";

            intent.putExtra("title",title);
            intent.putExtra("jenis",jenis);

            activity.startActivity(intent);

        } else if (idmenu.equals("310716")) {

            // Opens the downline transaction count screen with a fixed title and empty jenis.
            Intent intent = new Intent(activity, TransaksiDownlineActivity.class);

            String title = "Jml Trx Downline";
            String jenis = "";

            intent.putExtra("title",title);
            intent.putExtra("jenis",jenis);

            activity.startActivity(intent);

        }   else if (idmenu.equals("310717")) {

            // Read fresh on every call, so a change to the lock settings takes effect the next
            // time this entry is chosen, without rebuilding the navigator.
            SharedPreferences appSharedPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
            // Defaults to false, so the lock is off when the preference has never been written.
            boolean useAppLock = appSharedPrefs.getBoolean("gunakanapplock", false);
            // Defaults to null, which the condition below treats the same as an empty string: no
            // PIN is stored.
            String encryptedPin = appSharedPrefs.getString("setpassword", null);

            // The prompt is shown only when the lock is on and a non-empty value is stored. For
            // example, lock on with an empty stored value opens SettingsActivity directly, and so
            // does lock off with a stored value.
            if (useAppLock && encryptedPin !=null && !encryptedPin.isEmpty()) {

                // Returns as soon as the dialog is shown. SettingsActivity is started later, from
                // verifyPassword, and only after a matching entry.
                showPasswordDialog();

            } else {
                // The path without a lock: settings open at once and no extras are sent.
                Intent intent = new Intent(activity, SettingsActivity.class);

                activity.startActivity(intent);
            }

        }  else if (idmenu.equals("456314")) {

            // Opens the receipt printing screen with a fixed title and empty jenis.
            Intent intent = new Intent(activity, StrukActivity.class);

            String title = "Cetak Struk";
            String jenis = "";

            intent.putExtra("title",title);
            intent.putExtra("jenis",jenis);

            activity.startActivity(intent);

        }  else if (idmenu.equals("456915")) {

            // Opens the point exchange screen with a fixed title and empty jenis.
            Intent intent = new Intent(activity, TukarPoinSaldoActivity.class);

            String title = "Tukar Poin ke Persedian";
            String jenis = "";

            intent.putExtra("title",title);
            intent.putExtra("jenis",jenis);

            activity.startActivity(intent);
        }  else if (idmenu.equals("456911")) {

            // Opens the receivables summary screen with a fixed title and empty jenis.
            Intent intent = new Intent(activity, RekapPiutangActivity.class);

            String title = "Rekap Piutang";
            String jenis = "";

            intent.putExtra("title",title);
            intent.putExtra("jenis",jenis);

            activity.startActivity(intent);
        }  else if (idmenu.equals("310721")) {
            //membuka web tertentu di dalam aplikasi dengan webview
            Intent intent = new Intent(activity, WebViewActivity.class);
            String target = "https://web.telegram.org/k/";
            // Uses mode "3", like the other external-site web view branches below.
            String modeAplikasi = "3";
            intent.putExtra("target", target);
            intent.putExtra("modekhusus", modeAplikasi);

            activity.startActivity(intent);

        }  else if (idmenu.equals("458596")) {
            //membuka web tertentu di dalam aplikasi dengan webview
            Intent intent = new Intent(activity, WebViewActivity.class);
            String target = "https://web.whatsapp.com/";
            // Same web view pattern and mode as 310721, with a different target.
            String modeAplikasi = "3";
            intent.putExtra("target", target);
            intent.putExtra("modekhusus", modeAplikasi);

            activity.startActivity(intent);

        }  else if (idmenu.equals("310719")) {

            // Opens HistoryInboxActivity with the title shown below and empty jenis.
            Intent intent = new Intent(activity, HistoryInboxActivity.class);

            String title = "APk Messenger";
            String jenis = "";

            intent.putExtra("title",title);
            intent.putExtra("jenis",jenis);

            activity.startActivity(intent);
        }
        else if (idmenu.equals("310769")) {
            // An implicit ACTION_VIEW Intent with no target class: the system picks an installed
            // app that handles the URI. If none does, startActivity throws
            // ActivityNotFoundException, which this method does not catch.
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "https://wa.me/6280000000001";
            sendIntent.setData(Uri.parse(url));

            activity.startActivity(sendIntent);
        }else if (idmenu.equals("310723")) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            // Opens outside the app through ACTION_VIEW, unlike 310724 and 310725, which load
            // their pages inside WebViewActivity.
            String url = "https://www.facebook.com/owner.account?mibextid=ZbWKwL";
            sendIntent.setData(Uri.parse(url));

            activity.startActivity(sendIntent);
        } else if (idmenu.equals("310724")) {
            //membuka web tertentu di dalam aplikasi dengan webview
            Intent intent = new Intent(activity, WebViewActivity.class);
            // Loaded in the in-app web view with mode "3", so the page stays inside this app
            // instead of going to an outside app.
            String target = "https://www.tiktok.com/@shop_account?_t=8XZfGJsr9vt&_r=1";
            String modeAplikasi = "3";
            intent.putExtra("target", target);
            intent.putExtra("modekhusus", modeAplikasi);

            activity.startActivity(intent);
        }else if (idmenu.equals("310725")) {
            //membuka web tertentu di dalam aplikasi dengan webview
            Intent intent = new Intent(activity, WebViewActivity.class);
            // Same in-app web view pattern with mode "3".
            String target = "https://instagram.com/shop_account";
            String modeAplikasi = "3";
            intent.putExtra("target", target);
            intent.putExtra("modekhusus", modeAplikasi);

            activity.startActivity(intent);
        }else if (idmenu.equals("456874")) {
            //membuka web tertentu di dalam aplikasi dengan webview
            Intent intent = new Intent(activity, WebViewActivity.class);
            // Same in-app web view pattern with mode "3", loading the site root.
            String target = "https://shop.example/";
            String modeAplikasi = "3";
            intent.putExtra("target", target);
            intent.putExtra("modekhusus", modeAplikasi);

            activity.startActivity(intent);
        } else if (idmenu.equals("457499")) {
            // The map-link branches from here through 457531 all use this implicit view pattern,
            // each with a fixed URI. An id with no branch, for example 457523 or 457526, starts
            // nothing.
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "https://maps.app.goo.gl/vGoxJPyzt7t9kE426";
            sendIntent.setData(Uri.parse(url));

            activity.startActivity(sendIntent);

        }else if (idmenu.equals("457500")) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "https://maps.app.goo.gl/KPxyFiLdKb7Fb67P7";
            sendIntent.setData(Uri.parse(url));

            activity.startActivity(sendIntent);

        } else if (idmenu.equals("457501")) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "https://maps.app.goo.gl/KoAf527uH9VT1emq5";
            sendIntent.setData(Uri.parse(url));

            activity.startActivity(sendIntent);

        } else if (idmenu.equals("457502")) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "https://maps.app.goo.gl/BsjS7cXC5TwAdJfRA";
            sendIntent.setData(Uri.parse(url));

            activity.startActivity(sendIntent);

        } else if (idmenu.equals("457504")) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "https://maps.app.goo.gl/qHte5sx4HKBsvFNy7";
            sendIntent.setData(Uri.parse(url));

            activity.startActivity(sendIntent);

        }  else if (idmenu.equals("457503")) {
            // Same implicit view pattern as its neighbours; only the fixed URI and the id differ.
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "https://maps.app.goo.gl/qHte5sx4HKBsvFNy7";
            sendIntent.setData(Uri.parse(url));

            activity.startActivity(sendIntent);

        }  else if (idmenu.equals("457506")) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "https://maps.app.goo.gl/qCuBp7KSeDt5KEHy8";
            sendIntent.setData(Uri.parse(url));

            activity.startActivity(sendIntent);

        }  else if (idmenu.equals("457507")) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "https://maps.app.goo.gl/ikYKDuSPKJkpS3UA6";
            sendIntent.setData(Uri.parse(url));

            activity.startActivity(sendIntent);

        }  else if (idmenu.equals("457508")) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "https://maps.app.goo.gl/CqLVsabR8ANEJV5p6";
            sendIntent.setData(Uri.parse(url));

            activity.startActivity(sendIntent);

        }  else if (idmenu.equals("457509")) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "https://maps.app.goo.gl/LNVVpq1RrcqNAmHB7";
            sendIntent.setData(Uri.parse(url));

            activity.startActivity(sendIntent);

        }  else if (idmenu.equals("457510")) {
            // Same implicit view pattern; whichever app the system chooses handles the link.
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "https://maps.app.goo.gl/5Nb9s4CYGPuMssBq8";
            sendIntent.setData(Uri.parse(url));

            activity.startActivity(sendIntent);

        }  else if (idmenu.equals("457511")) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "https://maps.app.goo.gl/x2WUaPv4bpYtXybw5";
            sendIntent.setData(Uri.parse(url));

            activity.startActivity(sendIntent);

        }  else if (idmenu.equals("457512")) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "https://maps.app.goo.gl/dEoeCATqW21TLYRn9";
            sendIntent.setData(Uri.parse(url));

            activity.startActivity(sendIntent);

        }  else if (idmenu.equals("457513")) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "https://maps.app.goo.gl/5wsBK3yAZa1gemDc6";
            sendIntent.setData(Uri.parse(url));

            activity.startActivity(sendIntent);

        }  else if (idmenu.equals("457514")) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "https://maps.app.goo.gl/GzmrRXwNubDtJ8vw6";
            sendIntent.setData(Uri.parse(url));

            activity.startActivity(sendIntent);

        }  else if (idmenu.equals("457515")) {
            // Same implicit view pattern, and the same uncaught ActivityNotFoundException case if
            // no app can open the link.
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "https://maps.app.goo.gl/T6QE7AqR92rS1wxi9";
            sendIntent.setData(Uri.parse(url));

            activity.startActivity(sendIntent);

        }  else if (idmenu.equals("457516")) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "https://maps.app.goo.gl/xMyFWhJknXunDJo36";
            sendIntent.setData(Uri.parse(url));

            activity.startActivity(sendIntent);

        }  else if (idmenu.equals("457517")) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "https://maps.app.goo.gl/R9MuxowxNk54XLao6";
            sendIntent.setData(Uri.parse(url));

            activity.startActivity(sendIntent);

        }  else if (idmenu.equals("457518")) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "https://maps.app.goo.gl/k8WK719RdkKZw142A";
            sendIntent.setData(Uri.parse(url));

            activity.startActivity(sendIntent);

        }  else if (idmenu.equals("457519")) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "https://maps.app.goo.gl/vyhUeH7xi59i4zWg9";
            sendIntent.setData(Uri.parse(url));

            activity.startActivity(sendIntent);

        }  else if (idmenu.equals("457520")) {
            // Same implicit view pattern with its own fixed URI.
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "https://maps.app.goo.gl/2qAvUnKDsqic6FZ96";
            sendIntent.setData(Uri.parse(url));

            activity.startActivity(sendIntent);

        }  else if (idmenu.equals("457521")) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "https://maps.app.goo.gl/VY5J4pWEp19UuHyv7";
            sendIntent.setData(Uri.parse(url));

            activity.startActivity(sendIntent);

        }  else if (idmenu.equals("457522")) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "https://maps.app.goo.gl/Toxv8gGyGKHzwtus9";
            sendIntent.setData(Uri.parse(url));

            activity.startActivity(sendIntent);

        }  else if (idmenu.equals("457524")) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "https://maps.app.goo.gl/rkrWdqnHrgHjAiMJ6";
            sendIntent.setData(Uri.parse(url));

            activity.startActivity(sendIntent);

        }   else if (idmenu.equals("457525")) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "https://maps.app.goo.gl/9EkY7J679mjjMQRH6";
            sendIntent.setData(Uri.parse(url));

            activity.startActivity(sendIntent);

        } else if (idmenu.equals("457527")) {
            // Same implicit view pattern; the last block of map-link branches starts here.
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "https://maps.app.goo.gl/gv8rnJhnyfHwYHXe6";
            sendIntent.setData(Uri.parse(url));

            activity.startActivity(sendIntent);

        } else if (idmenu.equals("457528")) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "https://maps.app.goo.gl/aeLSD6BCf5W4NzXq9";
            sendIntent.setData(Uri.parse(url));

            activity.startActivity(sendIntent);

        } else if (idmenu.equals("457529")) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "https://maps.app.goo.gl/u97Frap8wESGfdw39";
            sendIntent.setData(Uri.parse(url));

            activity.startActivity(sendIntent);

        } else if (idmenu.equals("457530")) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "https://maps.app.goo.gl/845BLA8kQTmTCoRt7";
            sendIntent.setData(Uri.parse(url));

            activity.startActivity(sendIntent);

        } else if (idmenu.equals("457531")) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "https://maps.app.goo.gl/JFpB1Y4DsoDXfNuv6";
            sendIntent.setData(Uri.parse(url));

            activity.startActivity(sendIntent);

        } else if (idmenu.equals("35800")) {

            // Opens transaction history with an empty title and empty jenis. Any default caption
            // has to come from the receiving screen.
            Intent intent = new Intent(activity, HistoryTrxActivity.class);

            String title = "";
            String jenis = "";

            intent.putExtra("title",title);
            intent.putExtra("jenis",jenis);

            activity.startActivity(intent);

        } else if (idmenu.equals("35801")) {
            // Three ids open HistoryMutasiActivity, and jenis is the only extra that tells them
            // apart: "tambahsaldo" here, "transfersaldo" for 35795 and "tukarkomisi" for 35796.
            Intent intent = new Intent(activity, HistoryMutasiActivity.class);

            String title = "";
            String jenis = "tambahsaldo";

            intent.putExtra("title",title);
            intent.putExtra("jenis",jenis);

            activity.startActivity(intent);

        } else if (idmenu.equals("35795")) {

            Intent intent = new Intent(activity, HistoryMutasiActivity.class);

            String title = "";
            // Same screen as 35801; only this jenis value differs.
            String jenis = "transfersaldo";

            intent.putExtra("title",title);
            intent.putExtra("jenis",jenis);

            activity.startActivity(intent);

        } else if (idmenu.equals("35796")) {

            Intent intent = new Intent(activity, HistoryMutasiActivity.class);

            String title = "";
            // Same screen as 35801; only this jenis value differs.
            String jenis = "tukarkomisi";

            intent.putExtra("title",title);
            intent.putExtra("jenis",jenis);

            activity.startActivity(intent);

        }
        else if (idmenu.equals("sidemenu4046")) {
            // Side-menu ids carry a "sidemenu" prefix but go through the same equals chain as the
            // numeric ids. This one is another implicit ACTION_VIEW link.
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            String url = "https://wa.me/6280000000002";
            sendIntent.setData(Uri.parse(url));

            activity.startActivity(sendIntent);

        }
        else if (idmenu.equals("sidemenu4049")) {

            // Same screen as 310718 with a different title.
            Intent intent = new Intent(activity, ListPengirim.class);

            String title = "Pengirim Terdaftar";
            String jenis = "";

            intent.putExtra("title",title);
            intent.putExtra("jenis",jenis);

            activity.startActivity(intent);

        } else if (idmenu.equals("sidemenu4054")) {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            // Opened outside the app through ACTION_VIEW. A privacy page on the same host loads in
            // the in-app web view instead, in sidemenu28676.
            String url = "https://portal.example";
            sendIntent.setData(Uri.parse(url));

            activity.startActivity(sendIntent);

      } else if (idmenu.equals("sidemenu4050")) {

           // Same lock check as 310717, with the same preference keys and defaults, so both
           // settings entries behave the same. A change to one copy of the check has to be made in
           // the other as well.
           SharedPreferences appSharedPrefs = PreferenceManager.getDefaultSharedPreferences(activity);
            boolean useAppLock = appSharedPrefs.getBoolean("gunakanapplock", false);
            String encryptedPin = appSharedPrefs.getString("setpassword", null);

            if (useAppLock && encryptedPin !=null && !encryptedPin.isEmpty()) {

                showPasswordDialog();

            } else {
                Intent intent = new Intent(activity, SettingsActivity.class);

                activity.startActivity(intent);
            }

        }  else if (idmenu.equals("sidemenu4051")) {

            // Opens the second settings screen directly. No PIN check guards it, unlike
            // SettingsActivity.
            Intent intent = new Intent(activity, Settings2Activity.class);
            activity.startActivity(intent);

        }   else if (idmenu.equals("sidemenu28676")) {
            //membuka web tertentu di dalam aplikasi dengan webview
            Intent intent = new Intent(activity, WebViewActivity.class);
            String target = "https://portal.example/privacypolicy.php";
            // Mode "1", as in 456914, rather than the "3" used for the social web view branches.
            String modeAplikasi = "1";
            intent.putExtra("target", target);
            intent.putExtra("modekhusus", modeAplikasi);

            activity.startActivity(intent);

        } else if (idmenu.equals("sidemenu4052")) {

            // Starts MainActivity with logout true. No task or clear flags are added here, unlike
            // the restart branch below, so what happens to the current back stack depends on how
            // MainActivity is declared to launch.
            Intent intent = new Intent(activity, MainActivity.class);
            boolean diminta_logout = true;
            intent.putExtra("logout", diminta_logout);
            activity.startActivity(intent);

        } else if (idmenu.equals("sidemenu4053"))  {
            //restart aplikasi dari code
            Intent mStartActivity = new Intent(activity, MainActivity.class);
            // makeRestartActivityTask returns a main launcher Intent for MainActivity's component
            // that already carries FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK, so the
            // activities in the existing task are cleared before MainActivity starts.
            Intent intent = Intent.makeRestartActivityTask(mStartActivity.getComponent());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            // NO_HISTORY keeps this MainActivity instance off the back stack once the user leaves
            // it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            boolean diminta_keluar = true;
            // The keluar extra goes to the fresh MainActivity, which decides what to do with it;
            // this method only delivers it.
            intent.putExtra("keluar", diminta_keluar);
            activity.startActivity(intent);

        }

    }

    /**
     * Builds a fresh PIN prompt on every call, so text typed earlier is never carried over. The
     * dialog cannot be dismissed by back press or an outside touch, so it ends only through one of
     * its two buttons: the positive one goes to verifyPassword and the negative one to
     * restartAppAfterCancel. It is public, so callers other than openMenuItem can show it without
     * the lock check.
     */
    public void showPasswordDialog(){
        // Inflated with a null parent because the AlertDialog supplies its own container; the
        // root's layout parameters in the XML are therefore not applied.
        View passwordDialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_password_prompt, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(passwordDialogView);

        // Looked up once here and captured by the positive-button lambda, so verifyPassword reads
        // the field belonging to this dialog instance.
        EditText passwordEditText = passwordDialogView.findViewById(R.id.password_entry);

        // setCancelable(false) is what forces the user through one of the two buttons. Without it,
        // back would close the prompt without opening settings and without restarting.
        builder.setCancelable(false)
                .setPositiveButton(activity.getString(R.string.tidak_aman), (dialog, id) -> verifyPassword(passwordEditText, dialog, id))
                .setNegativeButton("Cancel", (dialog, id) -> restartAppAfterCancel(dialog, id));
        // Returns right after the dialog is shown; the outcome arrives later through the button
        // callbacks on the main thread.
        builder.create().show();
    }
    /**
     * Compares the typed text with the stored value using exact String equality. Case, spaces and
     * leading zeros all count, so "1234 " does not match "1234". A match opens SettingsActivity;
     * anything else shows an error dialog that lets the user either restart the app or try again.
     */
    private void verifyPassword(EditText passwordEditText, DialogInterface dialog, int id){
        String enteredPassword = passwordEditText.getText().toString();
        SharedPreferences appSharedPrefs = PreferenceManager.getDefaultSharedPreferences(activity);

        // Read again at verify time rather than captured when the prompt opened, so a value
        // changed while the dialog was showing is the one compared.
        String encryptedPin = appSharedPrefs.getString("setpassword", null);
        // The null and empty checks come before equals. For example, a stored "" with an entered
        // "" would pass equals but fails the isEmpty test, so an empty stored value never unlocks
        // settings, even through the public showPasswordDialog.
        if (encryptedPin != null && !encryptedPin.isEmpty() && enteredPassword.equals(encryptedPin)) {
            // Password is correct
            dialog.dismiss();
            // Settings are started only on this path, so the lock can be passed only by matching
            // the stored value.
            Intent intent = new Intent(activity, SettingsActivity.class);
            activity.startActivity(intent);
        } else {
            // Password is incorrect, show error message
            String pesanerror = activity.getString(R.string.salah);
            // Unlike the prompt, this error dialog keeps the default cancelable behaviour. Back
            // press closes it without running either button, which leaves the user on the current
            // screen with neither settings nor a restart.
            AlertDialog.Builder dialogok = new AlertDialog.Builder(activity);
            dialogok.setTitle("Error");
            dialogok.setMessage(pesanerror);

            // The positive button is labelled "Cancel" and restarts the app, the same outcome as
            // cancelling the prompt itself.
            dialogok.setPositiveButton("Cancel", (dialog1, id1) -> restartAppAfterError(dialog1, id1));
            // The negative button, labelled from a string resource, reopens a new prompt, so a
            // wrong entry can be retried any number of times.
            dialogok.setNegativeButton(activity.getString(R.string.kesalahan), (dialog1, id2) -> retryPasswordPrompt(dialog1, id2));

            AlertDialog mygagaldialog = dialogok.create();
            mygagaldialog.show();
        }
    }

    /**
     * Shows a brand-new prompt through showPasswordDialog. The dialog and id arguments are only
     * there to fit the button-listener signature.
     */
    private void retryPasswordPrompt(DialogInterface dialog, int id){
        showPasswordDialog();
    }

    /**
     * Reached from the prompt's Cancel button. It dismisses the prompt and then restarts the task
     * at MainActivity with keluar true, the same Intent as the sidemenu4053 branch.
     */
    private void restartAppAfterCancel(DialogInterface dialog, int id){
        dialog.dismiss();
        Intent mStartActivity = new Intent(activity, MainActivity.class);
        // Same restart Intent as sidemenu4053: the launcher Intent from makeRestartActivityTask
        // clears the task before MainActivity starts.
        Intent intent = Intent.makeRestartActivityTask(mStartActivity.getComponent());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Keeps the restarted MainActivity off the back stack once the user leaves it, matching
        // the menu restart.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        boolean diminta_keluar = true;
        intent.putExtra("keluar", diminta_keluar);
        activity.startActivity(intent);
    }

    /**
     * Reached from the error dialog's "Cancel" button. Its steps and Intent are the same as
     * restartAppAfterCancel, so a failed PIN and a cancelled prompt end the same way.
     */
    private void restartAppAfterError(DialogInterface dialog, int id){
        dialog.dismiss();
        Intent mStartActivity = new Intent(activity, MainActivity.class);
        Intent intent = Intent.makeRestartActivityTask(mStartActivity.getComponent());
        // Same flag combination as the other two restart paths; the three copies have to be kept
        // in step if the restart behaviour changes.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        boolean diminta_keluar = true;
        intent.putExtra("keluar", diminta_keluar);
        activity.startActivity(intent);
    }

    /**
     * Three-argument form: the caller chooses scheduleMode, which every product branch then sends
     * unchanged as modejadwal. A null passed here would be sent as a null string extra.
     */
    public MenuNavigator(Activity activity, MemberInfo memberInfo, String scheduleMode) {
        this.scheduleMode = scheduleMode;
        this.memberInfo = memberInfo;
        this.activity = activity;
    }
}
