/*
 * Covers the two menu screens and their detail screens, reached as a user would: a launcher is
 * built, a menu item or row is tapped, and the intent that activity recorded is fed into a new
 * Robolectric activity. Tests check row text, ad slots and lock overlays, and both MenuAdapter row
 * styles. They also check bold runs in detail text, the full-screen image, recreation of both
 * photo screens, FragmentSlideShow's translation, makeSpannable's tag rule, and Back popping the
 * image-menu photo.
 */
package com.brivetec.home.company_51;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_51.adapter.MenuAdapter;
import com.brivetec.home.company_51.adapter.MenuTextDetailAdapter;
import com.brivetec.home.company_51.fragment.FragmentSlideShow;
import com.brivetec.home.company_51.fragment.Menu2PhotoFragment;
import com.brivetec.home.company_51.localData.CustomTypefaceSpan;
import com.brivetec.home.company_51.localData.LocalDataSource;
import com.brivetec.home.company_51.model.HomeModel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class MenusTest {

    /** Chooses the menu item on the launcher and starts the screen it opens. */
    private <T extends Activity> T fromMainMenu(int itemId, Class<T> type) {
        // Every call builds a fresh launcher, which sets up Hawk and stores the home list before
        // the menu item is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(itemId);
        return next(main, type);
    }

    private <T extends Activity> T next(Activity from, Class<T> type) {
        return started(from, type).get();
    }

    /** Starts the screen that the last tap on {@code from} opened, with the app's own intent. */
    private <T extends Activity> ActivityController<T> started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The started class is asserted first, so a wrong target fails here with a clear message
        // and not later as a cast error.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Using the recorded intent keeps the extras the app set, such as position and image.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Idling applies fragment transactions committed in onCreate, so fragments are attached
        // when the caller looks at them.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private View row(Activity activity, int position) {
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        // findViewByPosition gives null for rows not laid out; the tall screen qualifier keeps all
        // menu rows in view.
        return rv.getLayoutManager().findViewByPosition(position);
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void textMenuShowsEntriesAndOpensTheTappedOne() {
        MenuActivity menu = fromMainMenu(R.id.menu, MenuActivity.class);
        assertEquals("Natural Stone 1", text(row(menu, 0), R.id.tvMain));
        assertEquals("Granite", text(row(menu, 0), R.id.tvSub));
        assertEquals("Ad", ((TextView) ((LinearLayout) row(menu, 2).findViewById(R.id.llAds)).getChildAt(0)).getText().toString());
        // For the ad slot the entry layout rlMain is hidden, leaving only the ad container.
        assertEquals(View.GONE, row(menu, 2).findViewById(R.id.rlMain).getVisibility());
        assertEquals(View.GONE, row(menu, 0).findViewById(R.id.overlayView).getVisibility());
        assertEquals(View.VISIBLE, row(menu, 4).findViewById(R.id.overlayView).getVisibility());
        // Opening the menu stored its default list, which MenuTextDetailActivity later indexes.
        assertNotNull(LocalDataSource.getMenu());

        // Row 4 is the locked Natural Stone 7, so the tap leads to the unlock tips, not the detail
        // screen.
        row(menu, 4).performClick();
        assertEquals("unlock_tips", shadowOf(menu).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void menuAdapterStyleTwoUsesTheOtherRow() {
        MenuActivity menu = fromMainMenu(R.id.menu, MenuActivity.class);
        FrameLayout parent = new FrameLayout(menu);
        // The public onCreateViewHolder(ViewGroup, int) goes through BaseAdapter to the inflater
        // overload, as RecyclerView itself would.
        View style1 = new MenuAdapter(menu, (v, p, m) -> { }, 1).onCreateViewHolder(parent, 0).itemView;
        View style2 = new MenuAdapter(menu, (v, p, m) -> { }, 2).onCreateViewHolder(parent, 0).itemView;
        // Style 1 leaves rlMain without a background, while style 2 gives it one and still has a
        // tvSub.
        assertNull(style1.findViewById(R.id.rlMain).getBackground());
        assertNotNull(style2.findViewById(R.id.rlMain).getBackground());
        assertNotNull(style2.findViewById(R.id.tvSub));
    }

    @Test
    public void textDetailShowsBoldRunsAndOpensTheImage() {
        MenuActivity menu = fromMainMenu(R.id.menu, MenuActivity.class);
        // Row 0 is unlocked, so MenuActivity starts the detail screen with position 0.
        row(menu, 0).performClick();
        MenuTextDetailActivity detail = next(menu, MenuTextDetailActivity.class);

        Spanned text = (Spanned) ((TextView) row(detail, 0).findViewById(R.id.tvText)).getText();
        assertEquals("Natural Stone 1 is made of Granite, a natural stone.", text.toString());
        // There is exactly one bold span, and it covers only the stone name that sat between the
        // tags.
        CustomTypefaceSpan[] spans = text.getSpans(0, text.length(), CustomTypefaceSpan.class);
        assertEquals(1, spans.length);
        assertEquals("Granite", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        // Detail row 1 has null text, so its text view is hidden and only the image shows.
        assertEquals(View.GONE, row(detail, 1).findViewById(R.id.tvText).getVisibility());
        assertNotNull(((ImageView) row(detail, 1).findViewById(R.id.ivImage)).getDrawable());

        // Tapping the image of an asset-backed row starts MenuGambarDetailActivity with that asset
        // path as the image extra.
        row(detail, 0).findViewById(R.id.ivImage).performClick();
        MenuGambarDetailActivity image = next(detail, MenuGambarDetailActivity.class);
        assertEquals("detail/detail01.png", image.getIntent().getStringExtra("image"));
        // FragmentSlideShow was put in place in onCreate, and the helper idled, so its view exists
        // here.
        Fragment slide = image.getSupportFragmentManager().getFragments().get(0);
        assertTrue(slide instanceof FragmentSlideShow);
        assertNotNull(((ImageView) slide.getView().findViewById(R.id.ivImage)).getDrawable());

        // Rows rebound to resource images keep no tap from the asset images they showed before.
        RecyclerView rv = detail.findViewById(R.id.recyclerView);
        ((MenuTextDetailAdapter) rv.getAdapter()).setItems(Arrays.asList(new HomeModel(R.drawable.screenshot02), new HomeModel(R.drawable.screenshot03)));
        // Idling lets the relayout after setItems rebind the rows before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        row(detail, 0).findViewById(R.id.ivImage).performClick();
        // A null result means the tap started no activity.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void photoScreensSurviveRecreation() {
        MenuActivity menu = fromMainMenu(R.id.menu, MenuActivity.class);
        row(menu, 0).performClick();
        MenuTextDetailActivity detail = next(menu, MenuTextDetailActivity.class);
        row(detail, 0).findViewById(R.id.ivImage).performClick();
        // The image is checked after recreate, when onCreate skips the transaction and the
        // restored fragment must show it.
        ActivityController<MenuGambarDetailActivity> image = started(detail, MenuGambarDetailActivity.class).recreate();
        assertNotNull(((ImageView) image.get().findViewById(R.id.ivImage)).getDrawable());

        // A page at position 1 with translation is shifted left by its laid-out width.
        FragmentSlideShow page = new FragmentSlideShow(new HomeModel(R.drawable.screenshot01), 1, true);
        // Replacing the content drops the restored image fragment, leaving only the new page.
        image.get().getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commit();
        shadowOf(Looper.getMainLooper()).idle();
        // A width above zero shows that layout ran; otherwise both sides of the next check would
        // be zero and it would pass trivially.
        assertTrue(page.getView().getWidth() > 0);
        // For example, a page 1080 px wide at position 1 sits at translationX -1080.
        assertEquals(-page.getView().getWidth(), page.getView().getTranslationX(), 0);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The image menu is reached only from the launcher's options, so a new launcher is built.
        shadowOf(main).clickMenuItem(R.id.menu2);
        ActivityController<Menu2Activity> menu2 = started(main, Menu2Activity.class);
        row(menu2.get(), 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The photo was added with a back-stack entry; after recreation it is restored and still
        // shows the first picture.
        ImageView photo = menu2.recreate().get().findViewById(R.id.photoView);
        assertEquals(R.drawable.screenshot01, shadowOf(((BitmapDrawable) photo.getDrawable()).getBitmap()).getCreatedFromResId());
    }

    @Test
    public void boldRule() {
        // The adapter is built with a null activity here, since the test only calls makeSpannable
        // and the span.
        MenuTextDetailAdapter adapter = new MenuTextDetailAdapter(null, (v, p, m) -> { });
        // Removing both tag pairs from "a <b>x</b> b <b>yy</b> c" gives "a x b yy c", so x spans 2
        // to 3 and yy spans 6 to 8.
        SpannableStringBuilder two = adapter.makeSpannable("a <b>x</b> b <b>yy</b> c", "<b>(.+?)</b>", "<b>", "</b>");
        assertEquals("a x b yy c", two.toString());
        CustomTypefaceSpan[] spans = two.getSpans(0, two.length(), CustomTypefaceSpan.class);
        assertEquals(2, spans.length);
        assertEquals(2, two.getSpanStart(spans[0]));
        assertEquals(3, two.getSpanEnd(spans[0]));
        assertEquals(6, two.getSpanStart(spans[1]));
        assertEquals(8, two.getSpanEnd(spans[1]));

        // When nothing matches, the text comes back unchanged and carries no spans of any type.
        SpannableStringBuilder none = adapter.makeSpannable("no tags", "<b>(.+?)</b>", "<b>", "</b>");
        assertEquals("no tags", none.toString());
        assertEquals(0, none.getSpans(0, none.length(), Object.class).length);

        // A dollar sign and a backslash inside the bold run must survive as written, though a
        // regex replacement string would read them as a group reference and an escape.
        SpannableStringBuilder price = adapter.makeSpannable("Price <b>$5 \\ kg</b>", "<b>(.+?)</b>", "<b>", "</b>");
        assertEquals("Price $5 \\ kg", price.toString());

        TextPaint paint = new TextPaint();
        // A fresh paint brings no earlier style, so nothing is faked and the span's typeface,
        // DEFAULT_BOLD, is set as it is.
        spans[0].updateDrawState(paint);
        assertEquals(Typeface.DEFAULT_BOLD, paint.getTypeface());
    }

    @Test
    public void imageMenuShowsPicturesAndPhotoUntilBack() {
        Menu2Activity menu = fromMainMenu(R.id.menu2, Menu2Activity.class);
        assertEquals("Natural Stone 1", text(row(menu, 0), R.id.tvMain));
        assertNotNull(((ImageView) row(menu, 0).findViewById(R.id.ivImage)).getDrawable());
        assertEquals(View.VISIBLE, row(menu, 2).findViewById(R.id.llAds).getVisibility());
        // Row 4 is the locked entry, marked by its visible overlay.
        assertEquals(View.VISIBLE, row(menu, 4).findViewById(R.id.overlayView).getVisibility());
        assertNotNull(LocalDataSource.getMenu2());

        row(menu, 4).performClick();
        assertEquals("unlock_tips", shadowOf(menu).getNextStartedActivity().getStringExtra("id"));
        // Unlocked row 0 adds Menu2PhotoFragment, which is only attached after the looper idles.
        row(menu, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment photo = menu.getSupportFragmentManager().getFragments().get(0);
        assertTrue(photo instanceof Menu2PhotoFragment);
        ImageView image = photo.getView().findViewById(R.id.photoView);
        assertEquals(R.drawable.screenshot01, shadowOf(((BitmapDrawable) image.getDrawable()).getBitmap()).getCreatedFromResId());

        // Back pops the photo's back-stack entry, removing the fragment, and the screen itself is
        // not finishing.
        menu.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu.getSupportFragmentManager().getFragments().isEmpty());
        assertFalse(menu.isFinishing());
    }
}
