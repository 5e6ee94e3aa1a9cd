/*
 * Robolectric tests that open TextViewListActivity with an Intent whose "id" extra picks the
 * content, then check the toolbar title, the RecyclerView rows, how row bodies render HTML, and
 * closing by back key or up arrow. The start helper builds each activity fully. The row helper
 * reads already laid-out row views from the layout manager, so each test depends on the tall
 * screen set below.
 */
package com.brivetec.home.company_51;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The 9000dp screen height lets every row, up to position 6 here, be laid out at once;
 * findViewByPosition returns null for rows that are not laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h9000dp")
public class TextViewListActivityTest {

    /**
     * setup() takes the activity through create, start and resume, so the toolbar, RecyclerView
     * and adapter exist before any assertion runs.
     */
    private TextViewListActivity start(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextViewListActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(TextViewListActivity.class, intent).setup().get();
    }

    /**
     * Returns null for any position not currently laid out, and a call on that null row would
     * throw.
     */
    private View row(TextViewListActivity activity, int position) {
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void privacyPolicyShowsItsRowsAsHtml() {
        TextViewListActivity activity = start("privacy_policy");
        assertEquals("Privacy Policy", activity.toolbar.getTitle().toString());
        RecyclerView rv = activity.findViewById(R.id.recyclerView);
        assertEquals(13, rv.getAdapter().getItemCount());

        // Row 0 has no heading, so its title view is hidden rather than shown empty.
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.tvTitle).getVisibility());
        TextView title = row(activity, 1).findViewById(R.id.tvTitle);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("What information do we obtain and how is it used?", title.getText().toString());
        String body = ((TextView) row(activity, 1).findViewById(R.id.tvBody)).getText().toString();
        assertTrue(body.startsWith("Automatically Collected Information\n"));
        // No "<" left in the body means the markup was parsed as HTML, not printed as literal
        // tags.
        assertFalse(body.contains("<"));

        TextView admob = row(activity, 6).findViewById(R.id.tvBody);
        // Collects the link spans made from anchors in the body; links[0] throws if the row holds
        // no link.
        URLSpan[] links = ((Spanned) admob.getText()).getSpans(0, admob.length(), URLSpan.class);
        assertEquals("https://support.google.com/admob/answer/6128543", links[0].getURL());
        // LinkMovementMethod is what makes those spans respond to taps.
        assertTrue(admob.getMovementMethod() instanceof LinkMovementMethod);
    }

    @Test
    public void unknownIdShowsPlaceholderRowAndEmptyTitle() {
        // An id with no known content falls back to a single placeholder row and an empty toolbar
        // title.
        TextViewListActivity activity = start("nothing");
        assertEquals("", activity.toolbar.getTitle().toString());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("Testing", ((TextView) row(activity, 0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Asd", ((TextView) row(activity, 0).findViewById(R.id.tvBody)).getText().toString());
    }

    @Test
    public void backAndUpArrowCloseIt() {
        TextViewListActivity activity = start("about_us");
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());

        TextViewListActivity other = start("contact_us");
        // Clicking android.R.id.home stands for tapping the toolbar's up arrow.
        shadowOf(other).clickMenuItem(android.R.id.home);
        assertTrue(other.isFinishing());
    }
}
