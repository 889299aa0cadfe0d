/*
 * Runs the app headless from the command line as a JUnit test: system properties pick the member
 * file, the screen, a view to tap and whether to confirm a dialog. run seeds default shared
 * preferences from the member file before MainActivity starts, drives the screen, then prints the
 * visible texts, renders the window and any open dialog to PNG files, and lists every activity the
 * app asked to start. settle is called after each step so background work and timers have time to
 * finish.
 */
package com.exlusoft.otoreport;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.util.Properties;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test: the host that start.sh runs the app in. Saves the member of -Dmember (a properties
 * file), starts MainActivity, opens -Dscreen (home, home2 or menu) through the footer, taps the
 * view named -Dtap and, with -Ddialog=ok, the shown dialog's button; then prints the texts shown
 * and what was started, and writes target/screen.png (and target/dialog.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1100dp")
public class AppLauncher {

    @Test
    public void run() throws Exception {
        Properties member = new Properties();
        // The member file defaults to member.properties in the working directory; a missing file
        // throws and stops the run.
        try (FileReader reader = new FileReader(System.getProperty("member", "member.properties"))) {
            member.load(reader);
        }
        // This activity is built but never created; it only supplies a context for reaching the
        // default shared preferences before the real activity starts and reads them.
        MainActivity probe = Robolectric.buildActivity(MainActivity.class).get();
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(probe).edit();
        for (String key : member.stringPropertyNames()) {
            // Only togglesaldo is stored as a boolean; Boolean.parseBoolean yields true just for
            // "true" in any letter case, so any other text saves false.
            if (key.equals("togglesaldo")) {
                editor.putBoolean(key, Boolean.parseBoolean(member.getProperty(key)));
            } else {
                editor.putString(key, member.getProperty(key));
            }
        }
        editor.commit();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        String screen = System.getProperty("screen", "home");
        if (!screen.equals("home")) {
            // Any screen value other than home or menu opens the second home screen.
            activity.findViewById(screen.equals("menu") ? R.id.footer_menu : R.id.footer_home2).performClick();
            settle();
        }
        String tap = System.getProperty("tap", "");
        if (!tap.isEmpty()) {
            // The tap name is resolved as a view id within the app's own package.
            activity.findViewById(activity.getResources().getIdentifier(tap, "id", activity.getPackageName())).performClick();
            settle();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The button is pressed only when a dialog is still showing and dialog=ok was asked for.
        if (dialog != null && dialog.isShowing() && System.getProperty("dialog", "").equals("ok")) {
            ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            settle();
        }

        System.out.println("== screen " + screen + (tap.isEmpty() ? "" : ", tapped " + tap));
        printTexts(activity.getWindow().getDecorView());
        save(activity.getWindow().getDecorView(), "target/screen.png");
        // Looked up again, because pressing the button may have closed that dialog or opened
        // another.
        dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            printTexts(dialog.getWindow().getDecorView());
            save(dialog.getWindow().getDecorView(), "target/dialog.png");
        }
        // Drains the started-activity queue one intent at a time; explicit intents print their
        // short class name, implicit ones their action.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println("== started " + (started.getComponent() != null
                    ? started.getComponent().getShortClassName() : started.getAction())
                    + " " + started.getDataString() + " " + started.getExtras());
        }
    }

    /** Lets the backend, Glide and the screen's timers run for a few seconds. */
    private static void settle() throws InterruptedException {
        // 30 steps of 100 ms move both the looper clock and real time forward by about 3 seconds,
        // letting worker threads post their results between steps.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    private static void printTexts(View view) {
        // A view not shown is skipped together with all of its children.
        if (!view.isShown()) {
            return;
        }
        // Buttons and text fields are TextView subclasses, so their texts print as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void save(View view, String path) throws Exception {
        // The bitmap takes the view's laid-out size; the native graphics mode set on the class
        // makes draw paint real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(path))) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== wrote " + path);
    }
}
