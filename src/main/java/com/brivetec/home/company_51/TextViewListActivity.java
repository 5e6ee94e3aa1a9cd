/*
 * Shows one of several fixed text pages in a vertical list, chosen by the "id" string extra of the
 * launching intent. onCreate inflates the layout and keeps the toolbar, then builds the list.
 * setupRecyclerView creates the adapter and feeds it the entries that getData builds, and getData
 * also writes the page title onto the toolbar. setupNavigation then installs the toolbar as the
 * action bar with an up arrow, and both the up arrow and the back key close the page. The toolbar
 * field is shared between these steps, so it has to be found before the list is set up.
 */
package com.brivetec.home.company_51;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_51.adapter.TextViewListAdapter;
import com.brivetec.home.company_51.components.BaseActivity;
import com.brivetec.home.company_51.model.TextViewModel;

import java.util.ArrayList;
import java.util.List;

public class TextViewListActivity extends BaseActivity {

    /**
     * Set in onCreate before the list is built, because getData writes the page title onto it.
     */
    public Toolbar toolbar;
    /**
     * Created once in setupRecyclerView and given the whole entry list in a single setItems call;
     * nothing in this class changes the items afterwards.
     */
    private TextViewListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_textview_list);
        // Must run before setupRecyclerView: getData calls toolbar.setTitle, which would throw
        // NullPointerException on a field that is still null.
        toolbar = findViewById(R.id.toolbar);
        setupRecyclerView();
        // Runs after the title is already on the toolbar, making the toolbar the support action
        // bar and showing the up arrow.
        setupNavigation();
    }

    @SuppressLint("WrongConstant")
    private void setupRecyclerView() {
        RecyclerView rv = findViewById(R.id.recyclerView);
        // Vertical and not reversed, so entries appear top to bottom in the order getData adds
        // them.
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new TextViewListAdapter(this, (view, position, m) -> {
        });
        // The adapter is attached to the view before its items are set; building the list and
        // writing the toolbar title both happen inside this one call.
        rv.setAdapter(adapter);
        adapter.setItems(getData());
    }

    /**
     * Builds the entries for the page named by the "id" extra and, as a side effect, sets the
     * toolbar title to match. Each entry pairs a heading with a body, and an empty heading marks
     * an entry that is only body text, such as an opening paragraph or a closing note. Bodies use
     * HTML-style tags for line breaks, emphasis and links rather than plain newlines.
     */
    private List<TextViewModel> getData() {
        List<TextViewModel> data = new ArrayList<>();
        // Stays empty unless one of the known ids sets it, so an unmatched id leaves the toolbar
        // title empty.
        String title = "";
        // The intent must carry a non-null "id" extra, because switching on a null String throws
        // NullPointerException before any case is tried. Matching is exact and case-sensitive, so
        // "Privacy_Policy" falls through to the default branch.
        switch (getIntent().getStringExtra("id")) {
            // Longest page: an untitled leading paragraph, then one titled entry per question or
            // section, then an untitled closing line in italics, all kept in the order they are
            // added.
            case "privacy_policy":
                data.add(new TextViewModel("", "This privacy policy has been written for the sole purpose of explaining how we collect and use the information as well as what information that might be when you visit or use any of the Maple Leaf Studio App products and services. By accessing and/or using this or any affiliated websites, you are agreeing to the policies and practices described in this Privacy Policy."));
                data.add(new TextViewModel("What information do we obtain and how is it used?", "<u>Automatically Collected Information</u><br>We do not collect any user provided information, but we may collect certain information automatically, including, but not limited to, the type of mobile device you use, your mobile devices unique device ID, the IP address of your mobile device, your mobile operating system, the type of mobile Internet browsers you use, and information about the way you use the apps and games."));
                data.add(new TextViewModel("Do we collect precise real time location information of the device?", "We do not collect precise information about the location of your mobile device."));
                data.add(new TextViewModel("Do third parties see and/or have access to information obtained by Maple Leaf Studio?", "Yes. We will share your information with third parties only in the ways that are described in this privacy statement."));
                // The disclosure cases are separated by line-break tags inside a single body, so
                // they stay in one entry rather than becoming separate list rows.
                data.add(new TextViewModel("We may disclose Automatically Collected Information:", "– as required by law, such as to comply with a subpoena, or similar legal process;<br>" +
                        "– when we believe in good faith that disclosure is necessary to protect our rights, protect your safety or the safety of others, investigate fraud, or respond to a government request;<br>" +
                        "– with our trusted services providers who work on our behalf, do not have an independent use of the information we disclose to them, and have agreed to adhere to the rules set forth in this privacy statement;<br>" +
                        "– if Maple Leaf Studio is involved in a merger, acquisition, or sale of all or a portion of its assets, the new owner and/or partner will have access to all the information collected provided that the mentioned policies and principles of the privacy policy are followed and respected as stated above;<br>" +
                        "– to advertisers and third party advertising networks and analytics companies as described in the section below"));
                data.add(new TextViewModel("Automatic Data Collection and Advertising",
                        "We may work with analytics companies to help us understand how our apps and games are being used, such as the frequency and duration of usage. We work with advertisers and third party advertising networks, who need to know how you interact with advertising provided in our services which help us keep the applications free. Advertisers and advertising networks use some of the information collected by the our services, including, but not limited to, the unique identification ID of your mobile device and your mobile telephone number. To protect the anonymity of this information, we use an encryption technology to help ensure that these third parties can’t identify you personally. These third parties may also obtain anonymous information about other applications you’ve downloaded to your mobile device, the mobile websites you visit, your non-precise location information (e.g., your zip code), and other non- precise location information in order to help analyze and serve anonymous targeted advertising in our apps and elsewhere. We may also share encrypted versions of information you have provided in order to enable our partners to append other available information about you for analysis or advertising related use."));
                // Each ad-network entry ends with an anchor tag that links to that network's own
                // policy page.
                data.add(new TextViewModel("AdMob", "AdMob is one of the home’s largest mobile advertising platforms and claims to serve more than 40 billion mobile banner and text ads per month across mobile Web sites and handset applications. Read about their privacy policy <a href='https://support.google.com/admob/answer/6128543'>here.</a>"));
                data.add(new TextViewModel("StartApp", "STARTAPP IS AN AWARD-WINNING MOBILE MEDIA AND DATA COMPANY that uses first-party data and insights to enhance the mobile experience for mobile publishers, advertisers, and consumers. With our data-driven solutions, our partners are able to make informed business decisions in real-time, reach premium global mobile audiences, and optimize ongoing media and data strategies. Read about their privacy policy <a href='https://www.startapp.com/policy/services-website-privacy/'>here.</a>"));
                data.add(new TextViewModel("AppLovin", "AppLovin is a mobile games company that fuels many of the home's most popular mobile games through its game studios and marketing technology. Read about their privacy policy <a href='https://www.applovin.com/privacy/'>here.</a>"));
                data.add(new TextViewModel("Unity Ads", "Unity Ads is a comprehensive monetization platform for Unity, iOS, and Android developers. Use it to easily monetize your existing player base, or fuel your player acquisition strategy by advertising your game across the home's largest gaming community.. Read about their privacy policy <a href='https://unity3d.com/legal/privacy-policy'>here.</a>"));
                data.add(new TextViewModel("Contact us", "If you have any questions regarding privacy while using our products and services, or have questions about our practices, please contact us via email at support@mapleleaf.example."));
                data.add(new TextViewModel("Changes to this Privacy Policy", "This Privacy Policy may be updated from time to time for any reason. You are advised to consult this Privacy Policy regularly for any changes, as continued use is deemed approval of all changes."));
                data.add(new TextViewModel("", "<i>Last updated: May 31, 2020</i>"));
                title = "Privacy Policy";
                break;
            // Single untitled entry; its paragraphs are separated by doubled line-break tags.
            case "about_us":
                data.add(new TextViewModel("", "This App is developed by Maple Leaf Studio. Maple Leaf Studio or we called ML Studio is a team of android smartphone application developers with simple design and easy to use.<br><br>We provide best and super easy to operate apps those can be use by all people in all ages. We prioritize quality contents so that you will never regret after download our apps.<br><br>Our apps are simple and light (small size) so will not make your smartphone running out of storage capacity. Our app is designed for offline mode, so you still can use them with no internet connection after all.<br><br>If you like our app, you can give us rating and you can give us bug report or advice for better update by mailing us.<br><br>Thanks so much, hope our apps are useful."));
                title = "About Developer";
                break;
            // One untitled entry holding three bullet points, joined by string concatenation, each
            // ending in a doubled line break.
            case "disclaimer":
                data.add(new TextViewModel("", "• This app is mainly for inspiration and learning purpose and created from fans for fans.<br><br>" +
                        "• This application complies with the guiding principles of the US Copyright law <i>fair use</i>.<br><br>" +
                        "• The contents in this app is not affiliated with, endorsed, sponsored, or specifically approved by any company."));
                title = "App's Disclaimer";
                break;
            case "contact_us":
                data.add(new TextViewModel("", "You can contact us to report app's bug or suggestions for better quality in the next update.<br><br>Mail us at:<br><i>support@mapleleaf.example</i><br><br>See you online."));
                title = "Contact Us";
                break;
            // One titled entry whose six numbered steps all live in a single body, each step
            // ending in a doubled line break.
            case "unlock_tips":
                data.add(new TextViewModel("How to Unlock Premium Content?", "<b>Basically, if you want to see the home inside locked menu you have to watch rewarded ads. To see rewarded ads you have to follow this instruction as well: </b><br><br>" +
                        "1. Turn on the internet connection and make sure it is strong and stable then tap the locked menu then tap Ok. After that, you have to watch the rewarded ad until it is finished.<br><br>" +
                        "2. If step 1 has failed, try again in few minutes later (about 1 minutes or more) then back to step 1.<br><br>" +
                        "3. If step 2 has failed, try to close the App and re-open again then back to step 1.<br><br>" +
                        "4. If step 3 has failed, try to restart your device and back to step 1.<br><br>" +
                        "5. If step 4 has failed, try to clean the App's cache and data then back to step 1.<br><br>" +
                        "6. If step 5 has failed, try to uninstall the App then re-install it again and back to step 1."));
                title = "Unlock Tips!";
                break;
            default:
                data.add(new TextViewModel("Testing", "Asd"));

                break;
        }
        // Runs for every branch; when no case matched, title keeps its initial value.
        toolbar.setTitle(title);

        return data;
    }

    /**
     * Looks the toolbar up again and hands it to AppCompat as the action bar;
     * getSupportActionBar() is then dereferenced directly, relying on it being set by the call
     * just before.
     */
    private void setupNavigation() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow enabled here reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Back finishes the activity directly. Every other key goes on to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Returning true marks the key as consumed, so the superclass never sees the back
                // key.
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow is routed through onBackPressed so that it acts like the system back
        // action, and returning true stops any further menu handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // Any other menu item is left to the superclass.
        return super.onOptionsItemSelected(item);
    }

}
