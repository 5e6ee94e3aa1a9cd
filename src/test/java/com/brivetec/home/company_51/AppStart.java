package com.brivetec.home.company_51;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The host's part, with Robolectric as the host: starts the manifest's launcher activity, or the
 * one named by -Dactivity=SimpleName with the string extras -Dextra.NAME=VALUE, and prints each
 * screen: its options menu, then the text of each visible view in order. -Dclick=A,B,... taps,
 * one after another, the view or options item whose text is A (or the first view whose id is
 * named A) and follows an activity that the tap starts.
 * Run: mvn -q test -Dtest=AppStart [-Dactivity=...] [-Dextra.id=...] [-Dclick=...]
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp") // a tall screen, so that a list shows all its rows
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity");
        Intent intent = name == null
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, context.getPackageName() + "." + name);
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("extra.")) intent.putExtra(key.substring(6), System.getProperty(key));
        }
        Activity activity = launch(intent);
        String clicks = System.getProperty("click", "");
        for (String target : clicks.isEmpty() ? new String[0] : clicks.split(",")) {
            System.out.println("\n> click " + target);
            if (!click(activity, target)) throw new AssertionError("nothing to click: " + target);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) activity = launch(next);
            else print(activity);
        }
    }

    private Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        print(activity);
        return activity;
    }

    private boolean click(Activity activity, String target) {
        Menu menu = menu(activity.getWindow().getDecorView());
        for (int i = 0; menu != null && i < menu.size(); i++) {
            if (target.contentEquals(menu.getItem(i).getTitle())) {
                return activity.onOptionsItemSelected(menu.getItem(i));
            }
        }
        View view = find(activity.getWindow().getDecorView(), target);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view != null && view.performClick();
    }

    /** The options menu that the screen's toolbar holds, or null. */
    private Menu menu(View view) {
        if (view instanceof Toolbar) return ((Toolbar) view).getMenu();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Menu menu = menu(((ViewGroup) view).getChildAt(i));
            if (menu != null) return menu;
        }
        return null;
    }

    private View find(View view, String target) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && target.contentEquals(((TextView) view).getText())) return view;
        if (view.getId() > 0 && target.equals(view.getResources().getResourceEntryName(view.getId()))) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), target);
            if (found != null) return found;
        }
        return null;
    }

    private void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        Menu menu = menu(activity.getWindow().getDecorView());
        for (int i = 0; menu != null && i < menu.size(); i++) {
            System.out.println("[menu] " + menu.getItem(i).getTitle());
        }
        print(activity.getWindow().getDecorView());
    }

    private void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
