package com.exlusoft.otoreport.library;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.exlusoft.otoreport.WebViewActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.home.HomeViewModel;

/**
 * The RecyclerView adapter of banner maps {gambar, jenis, link}: each item inflates the given
 * layout, whose root is the ImageView, at the given width in dp. Also the app's backend call and
 * its small helpers.
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardHolder> {
    private final Activity activity;
    private final List<? extends Map<String, String>> items;
    private final int layout;
    private final int width;
    private final HomeViewModel homeViewModel;

    /**
     * An adapter with no items, for the backend call and isJson.
     */
    public CardAdapter() {
        this(null, new ArrayList<Map<String, String>>(), 0, 0, null);
    }

    public CardAdapter(Activity activity, List<? extends Map<String, String>> items, int layout, int width,
                       HomeViewModel homeViewModel) {
        this.activity = activity;
        this.items = items;
        this.layout = layout;
        this.width = width;
        this.homeViewModel = homeViewModel;
    }

    static class CardHolder extends RecyclerView.ViewHolder {
        CardHolder(View view) {
            super(view);
        }
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        view.getLayoutParams().width = (int) (width * activity.getResources().getDisplayMetrics().density);
        return new CardHolder(view);
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        show(activity, items.get(position), (ImageView) holder.itemView, homeViewModel);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Shows a banner map in the view: gambar is a resource id when it is all digits, else an
     * address. A tap acts by jenis: "1" nothing, "2" opens link outside the app, "3" opens it in
     * WebViewActivity, "4" hands it to HomeViewModel as a menu code. A touch pauses the
     * auto-scroll. BannerAdapter shows its pages through this too.
     */
    public static void show(Activity activity, Map<String, String> item, ImageView view, HomeViewModel homeViewModel) {
        String image = item.get("gambar");
        if (image.matches("\\d+")) {
            Glide.with(activity).load(Integer.valueOf(image)).into(view);
        } else {
            Glide.with(activity).load(image).into(view);
        }
        view.setOnClickListener(v -> open(activity, item, homeViewModel));
        view.setOnTouchListener((v, event) -> {
            homeViewModel.setAutoScroll(false);
            return false;
        });
    }

    private static void open(Activity activity, Map<String, String> item, HomeViewModel homeViewModel) {
        String link = item.get("link");
        switch (item.get("jenis")) {
            case "2":
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                break;
            case "3":
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("target", link);
                activity.startActivity(intent);
                break;
            case "4":
                homeViewModel.setMenuCode(link);
                break;
            default:
                break;
        }
    }

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * True when "|key|" stands in list, a string of ids each closed by "|", such as "|a|b|".
     */
    public static boolean contains(String key, String list) {
        return list.contains("|" + key + "|");
    }

    /**
     * True when text parses as a JSON array or object.
     */
    public boolean isJson(String text) {
        try {
            new JSONObject(text);
            return true;
        } catch (JSONException notObject) {
            try {
                new JSONArray(text);
                return true;
            } catch (JSONException notArray) {
                return false;
            }
        }
    }

    /**
     * Posts the values to the backend (setting.serverUrl) as a form and returns its JSON reply;
     * null when the call or the reply fails.
     */
    public JSONObject request(String idmem, String regid, String cmd, String p1, String p2, String p3, String p4,
                              String cid, String lac, String mcc, String mnc) {
        String[][] form = {{"idmem", idmem}, {"regid", regid}, {"cmd", cmd}, {"p1", p1}, {"p2", p2}, {"p3", p3},
                {"p4", p4}, {"cid", cid}, {"lac", lac}, {"mcc", mcc}, {"mnc", mnc}};
        StringBuilder body = new StringBuilder();
        HttpURLConnection connection = null;
        try {
            for (String[] field : form) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(field[0]).append('=').append(URLEncoder.encode(field[1], "UTF-8"));
            }
            connection = (HttpURLConnection) new URL(setting.serverUrl).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    reply.write(buffer, 0, n);
                }
            }
            return new JSONObject(reply.toString("UTF-8"));
        } catch (Exception e) {
            Log.e("CardAdapter", "request " + cmd + " failed", e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
