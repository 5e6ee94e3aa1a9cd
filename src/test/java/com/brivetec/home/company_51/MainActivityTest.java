/*
 * Drives MainActivity under Robolectric on a 3000dp-tall screen, so all twelve home rows are laid
 * out and findViewByPosition finds each one. The tests check row text, the ad slot and lock
 * overlays, and that an unlocked tap adds PhotoFragment and Close removes it. They also check that
 * a locked row and an options item start TextViewListActivity with the right id, and that a photo
 * restored by recreation can still be closed.
 */
package com.brivetec.home.company_51;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_51.fragment.PhotoFragment;
import com.brivetec.home.company_51.localData.LocalDataSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private View row(int position) {
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        // This returns null for a row that was not laid out; the tall screen keeps every row on
        // screen.
        return rv.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void homeListShowsStonesAdsAndLocks() {
        assertEquals(12, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("Natural Stone 1", ((TextView) row(0).findViewById(R.id.tvName)).getText().toString());
        assertEquals("Natural Stone 10", ((TextView) row(11).findViewById(R.id.tvName)).getText().toString());
        LinearLayout ads = row(2).findViewById(R.id.llAds);
        assertEquals(View.VISIBLE, ads.getVisibility());
        // In the ad row the stone card is hidden, and the ad container shows a first child whose
        // text is Ad.
        assertEquals(View.GONE, row(2).findViewById(R.id.cardView).getVisibility());
        assertEquals("Ad", ((TextView) ads.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, row(0).findViewById(R.id.overlayView).getVisibility());
        assertEquals(View.VISIBLE, row(8).findViewById(R.id.overlayView).getVisibility());
        assertEquals(12, LocalDataSource.getHome().size());
    }

    @Test
    public void tapShowsPhotoOrUnlockTips() {
        row(0).performClick();
        // Fragment commits run later; idling the main looper applies them before the fragment list
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        PhotoFragment photo = (PhotoFragment) activity.getSupportFragmentManager().getFragments().get(0);
        ImageView image = photo.getView().findViewById(R.id.photoView);
        BitmapDrawable drawable = (BitmapDrawable) image.getDrawable();
        // getCreatedFromResId ties the shown bitmap to the first stone's drawable resource.
        assertEquals(R.drawable.screenshot01, shadowOf(drawable.getBitmap()).getCreatedFromResId());

        photo.getView().findViewById(R.id.closeBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());

        // Row 8 is locked, so the tap calls openTextView, and the started intent is recorded at
        // once, with no idle needed.
        row(8).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TextViewListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("unlock_tips", intent.getStringExtra("id"));
    }

    @Test
    public void photoSurvivesRecreationAndCloses() {
        row(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Recreation restores the photo, and MainActivity.onCreate finds it again by container id,
        // so Close has a fragment to remove.
        activity = controller.recreate().get();
        activity.findViewById(R.id.closeBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void optionsMenuOpensInfoPage() {
        // privacy_policy is neither menu nor menu2, so its resource entry name becomes the id
        // extra.
        shadowOf(activity).clickMenuItem(R.id.privacy_policy);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TextViewListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("privacy_policy", intent.getStringExtra("id"));
    }
}
