/*
 * Lists the chalisa entries of one category, chosen by the "catid" intent extra, with a
 * share-and-rate card placed after the shown entries, alongside a navigation drawer, a banner and
 * an ad object held in interstitialAd. User actions are encoded as an integer in pendingAction and
 * carried out by performPendingAction. Drawer items run it at once, while a detail opening from
 * openItem or an unlock from refreshList waits for the ad object's callbacks after it is shown.
 * When the b callback fires, initAds starts a new load, so the show path works only while
 * interstitialAd holds a loaded object. The repository supplies the items and the hidden count
 * that populateList turns into listItems.
 */
package com.belderen.allchalisasangrah.Acatimui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belderen.allchalisasangrah.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import adapter.MainListAdapter;
import constants.AppConstants;
import models.ActionItem;
import models.CardItem;

import q1.j_2;
import q1.k_2;
import utils.AppUtils;
import utils.ChalisaRepository;

/**
 * Acts as a Listener to the chalisaList
 * Processes the Selected Item in the list
 * Processes the Navigation drawer clicked items
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Rows for the current category as returned by repository.getItems; populateList replaces it
     * on each call, and addChalisaItems copies only its leading, unhidden part into listItems.
     */
    List<CardItem> items;
    /**
     * Id handed to openItem and read by openDetail as the "id" extra; it is kept in a field
     * because the detail screen may open later, from an ad callback, rather than inside openItem.
     */
    private int selectedId;

    DrawerLayout drawerLayout;
    ChalisaRepository repository;
    Toolbar toolbar;
    Context context = this;
    /**
     * Code of the action performPendingAction runs: -1 opens the detail, 0 to 6 and 8 match drawer
     * items, and 7 unlocks the category and reloads. -2, set after an unlock, matches no case, so
     * a later call only closes the drawer. The field starts at 0, the share action.
     */
    int pendingAction = 0;

    private CharSequence title;
    private RecyclerView recyclerView;
    private AdView adView;
    /**
     * This screen's own ad. Null means none is held. Only initAds stores a non-null value, and
     * every callback clears it, so one load allows at most one show; dismissing it loads the next.
     */
    public r1.c_2 interstitialAd;

    /**
     * Index in listItems where the share-and-rate card goes; addChalisaItems sets it and
     * addShareRateItems reads it, so those two must run in that order.
     */
    private int insertPosition;
    /**
     * Holds both CardItem entries and one ActionItem, hence the Object element type; it is final
     * and cleared rather than replaced, and each populateList call hands it to a new adapter.
     */
    private final List<Object> listItems = new ArrayList<>();
    /**
     * Counts direct detail openings since the last ad show; openItem compares it with 8.
     */
    private int adCounter = 1;
    /**
     * Category whose items are listed, unlocked and counted as hidden; onCreate sets it from the
     * "catid" extra, defaulting to 1.
     */
    private int categoryId = 1;


    /**
     * Rebuilds the list from scratch for categoryId, so calling it again after an unlock shows the
     * newly visible entries instead of appending duplicates. It needs repository and recyclerView
     * set first, which onCreate does before its call.
     */
    private void populateList() {
        items = repository.getItems(categoryId);
        listItems.clear();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));

        // Order matters: addChalisaItems fills listItems up to insertPosition and sets that field,
        // then addShareRateItems inserts the card at that index, which by then is the end of the
        // list.
        addChalisaItems();
        addShareRateItems();

        MainListAdapter mAdapter = new MainListAdapter(this, listItems);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Starts loading a new ad object for the string resource R.string.interstitial and loads the
     * banner with the same request. The callback passed to r1.c_2.f reports in one of two ways.
     * Through a, whose argument is named adError, it logs that argument's c() text. Through b, it
     * stores the object and attaches a second callback that decides when the stored pendingAction
     * runs.
     */
    private void initAds() {

        // The banner is looked up again on every call, including the reload from the b callback
        // below, and each time it is given a new request.
        adView = findViewById(R.id.adView);
        r1.a_2 adRequest =
                new r1.a_2.a_3().c();
        r1.c_2.f(
                this,
                getResources().getString(R.string.interstitial),
                adRequest,
                new r1.d_2() {
                    @Override
                    public void a(k_2 adError) {
                        Log.i(AppConstants.TAG, adError.c());
                        interstitialAd = null;
                    }

                    @Override
                    public void b(r1.c_2 ad) {
                        interstitialAd = ad;
                        Log.i(AppConstants.TAG, "onAdLoaded");
                        interstitialAd.c(
                                new j_2() {
                                    @Override
                                    public void b() {

                                        // The stored action runs from this callback, so a detail
                                        // opening or an unlock chosen before the show takes effect
                                        // here; clearing the field before initAds means the next
                                        // stored object can only come from the new load.
                                        performPendingAction();
                                        interstitialAd = null;
                                        initAds();
                                    }

                                    @Override
                                    public void c(q1.a_2 adError) {
                                        // The ad could not show, so the stored action runs now.
                                        performPendingAction();
                                        interstitialAd = null;
                                    }

                                    @Override
                                    public void e() {
                                        // Clears the field without running the action, so whatever
                                        // pendingAction holds stays until the next show or drawer
                                        // click.
                                        interstitialAd = null;
                                    }
                                });
                    }
                });

        adView.b(adRequest);

    }

    /**
     * Opens CardDetailActivity for selectedId with the app's slide animations; called directly
     * from openItem or later as pendingAction -1.
     */
    private void openDetail(){
        Intent intent = new Intent(MainActivity.this,
                CardDetailActivity.class);
        intent.putExtra("id", selectedId);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    /**
     * Shows the policy as HTML inside a WebView in a dialog that back and outside taps cannot
     * cancel, so the user must press a button. Deny finishes this activity and Agree clears the
     * privacy-pending flag through AppUtils.setPrivacyPending. In this code the dialog opens only
     * as pendingAction 8, from the drawer's policy item.
     */
    private void showPrivacyPolicy() {
        AlertDialog.Builder b = new AlertDialog.Builder(context);

        final String privacy = "<p><strong>Examplesoft Mobile App Privacy Statement: </strong></p>\n" +
                "<p>Examplesoft published this app as a Free app and the SERVICE is provided by Examplesoft at no cost and is intended for use as is.</p>\n" +
                "<p>This page is used to inform visitors regarding our policies with the collection, use, and disclosure of Personal Information if anyone decided to use our Service.</p>\n" +
                "<p>If you choose to use our Service, then you agree to the collection and use of information in relation to this policy. The Personal Information that we collect is used for providing and improving the Service. We will not use or share your information with anyone except as described in this Privacy Policy.</p>\n" +
                "<p>The terms used in this Privacy Policy have the same meanings as in our Terms and Conditions, which is accessible at Inspiring Success Stories in life unless otherwise defined in this Privacy Policy.</p>\n" +
                "<p><strong>Information Collection and Use</strong></p>\n" +
                "<p>For a better experience, while using our Service, we may require you to provide us with certain personally identifiable information. The information that we request will be retained by us and used as described in this privacy policy.</p>\n" +
                "<p>The app does use third party services that may collect information used to identify you.</p>\n" +
                "<p>Link to privacy policy of third party service providers used by the app</p>\n" +
                "<ul>\n" +
                "<li><a class=\"dhtgD\" href=\"https://www.google.com/policies/privacy/\" target=\"_blank\"><strong>Google Play Services</strong></a></li>\n" +
                "<li><a class=\"dhtgD\" href=\"https://support.google.com/admob/answer/6128543?hl=en\" target=\"_blank\"><strong>AdMob</strong></a></li>\n" +
                "</ul>\n" +
                "<p><strong><u>CHILDREN</u></strong></p>\n" +
                "<p>We protect the privacy of kids under 13 and don&rsquo;t collect more information than we need.</p>\n" +
                "<p>We collect personal contact info only with parental consent, except as authorized by law, and collect certain info automatically.</p>\n" +
                "<p>Parents can ask us to update or delete their children&rsquo;s information. Apps may contain advertising, but interest-based advertising isn&rsquo;t allowed on sites or apps directed primarily to kids.</p>\n" +
                "<p>We do not use the Application to knowingly solicit data from or market to children under the age of 13. If a parent or guardian becomes aware that his or her child has provided us with information without their consent, he or she should contact us at contact[@]examplesoft.example. We will delete such information from our files within a reasonable time.</p>\n" +
                "<p><strong><u>CONTACT DETAILS.</u></strong></p>\n" +
                "<p>You may need to submit personal contact info (name, address, phone, e-mail, etc.) to register, participate in a promotion, get updates, or make a purchase.</p>\n" +
                "<p>We respect your choices about receiving promotional messages from us.</p>\n" +
                "<p>We don&rsquo;t access your contact list, photos or video files absent consent.</p>\n" +
                "<p><strong><u>LOCATION INFO.</u></strong></p>\n" +
                "<p>We collect general location info (e.g., zip code), but not specific address absent consent.</p>\n" +
                "<p><strong><u>COOKIES AND TECHNOLOGY.</u></strong></p>\n" +
                "<p>We, agents, 3rd party service providers, app providers, analytics companies and ad networks collect some info automatically using technology.</p>\n" +
                "<p>We collect device and network info, like unique identifiers (UDID, mobile or IP address), type of device, browser settings, operating system, referring domain, language preferences, mode of connecting to the Internet, and other information.</p>\n" +
                "<p>Cookies and web beacons may be used with web-delivered content and at app-accessible websites.</p>\n" +
                "<p>Third parties collect device identifiers, like mobile UDID or IP address, and info on your activities to analyze usage, or to deliver targeted ads to those 13+.</p>\n" +
                "<p>Tools are available to help you control some technologies.</p>\n" +
                "<p><strong><u>USE</u></strong><u>.</u></p>\n" +
                "<p>Info collected is used to provide and improve products and services, fulfill requests, understand consumers, optimize functionality, and manage content and advertising.</p>\n" +
                "<p><strong><u>SECURITY</u></strong><u>.</u></p>\n" +
                "<p>We are concerned about safeguarding the confidentiality of your information. We provide physical, electronic, and procedural safeguards to protect information we process and maintain. For example, we limit access to this information to authorized employees and contractors who need to know that information in order to operate, develop or improve our Application. Please be aware that, although we endeavor provide reasonable security for information we process and maintain, no security system can prevent all potential security breaches.</p>\n" +
                "<p><strong><u>LINKS.</u></strong></p>\n" +
                "<p>Apps may link to or use content from the Internet, including content offered by third parties that we do not control and whose privacy and data collection practices may differ from ours, including social media or networking sites.</p>\n" +
                "<p><strong><u>APP CONTROLS.</u></strong></p>\n" +
                "<p>Your device may allow you to block or manage push notifications, location information, in-app purchases, geo-tagging of photos or videos, or ability to access the web.</p>\n" +
                "<p><strong><u>APPS</u></strong></p>\n" +
                "<p>When downloading an App (or using an App that relies on online features made available through your mobile platform), the app store will collect certain device and app-related information. Examplesoft does not control the data collection or privacy practices of those stores. You should review the privacy policy and terms of use of any mobile application store before downloading or using any app and review and use available controls and settings on your device to reflect your preferences.</p>\n" +
                "<p><strong><u>LOCATION INFORMATION</u></strong></p>\n" +
                "<p>For some Services, we or our third party service and content providers and analytics companies may collect location information, including location information provided either by a mobile device interacting with one of our Apps or associated with your IP address or Wi-Fi network. These features might enable you to engage in activities like find a nearby store or play certain games, for example. You can generally limit or prohibit the collection of location information by using the built-in settings on your mobile device. You will typically be notified if the App or service collects location information and given a chance to agree. We do not permit collection of precise location information (actual address) in mobile Apps without your consent. Child-directed Apps do not collect precise location information.</p>\n";

        final WebView wv = new WebView(context);
        wv.loadData(privacy, "text/html", "utf-8");
        b.setView(wv);
        b.setTitle(getResources().getString(R.string.drawer_privacy));
        b.setCancelable(false)
                .setNegativeButton("Deny", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        finish();
                    }
                })
                .setPositiveButton("Agree", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppUtils.setPrivacyPending(false, context);
                    }
                });


        AlertDialog alert = b.create();
        alert.show();
    }

    /**
     * Dispatches on pendingAction and then always closes the drawer, whatever the code, including
     * codes with no case such as -2.
     */
    private void performPendingAction(){

        switch(pendingAction){
            case -1:
                openDetail();
                break;
            case 0:
                AppUtils.shareApp(context);
                break;
            case 1:
            case 2:
                openStorePage();
                break;
            case 3:
                // Tries the link from getFacebookUri in whatever app handles it; if starting that
                // activity throws, for example when no app can open an fb: link, WebViewActivity
                // shows the page instead.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    String facebookUrl = MainActivity.this
                            .getFacebookUri(context);
                    intent.setData(Uri.parse(facebookUrl));
                    startActivity(intent);
                } catch (Exception e) {
                    startActivity(new Intent(MainActivity.this,
                            WebViewActivity.class));
                }
                break;
            case 4:
                AppUtils.showMoreApps(context);
                break;
            case 5:
                // Builds a feedback mail to AppUtils.feedbackEmail with the app name in the
                // subject and, in the body, the OS version, app versionName, brand, model and
                // manufacturer. The message/rfc822 type and the chooser let the user pick a mail
                // app.
                Intent intent1 = new Intent(Intent.ACTION_SEND);
                intent1.putExtra(Intent.EXTRA_EMAIL,
                        new String[] { AppUtils.feedbackEmail });
                intent1.putExtra(Intent.EXTRA_CC, "");

                try {
                    PackageInfo pInfo = getPackageManager()
                            .getPackageInfo(getPackageName(), 0);
                    String version = pInfo.versionName;

                    intent1.putExtra(Intent.EXTRA_SUBJECT,
                            "Your suggestion for "
                                    + getResources().getString(R.string.app_name)
                                    + " App");
                    intent1.putExtra(Intent.EXTRA_TEXT,
                            "\n\n----------------------------------\n"
                                    + " Device OS: Android \n Device OS version: "
                                    + Build.VERSION.RELEASE + "\n aanmtu Version: "
                                    + version + "\n Device Brand: " + Build.BRAND
                                    + "\n Device Model: " + Build.MODEL
                                    + "\n Device Manufacturer: "
                                    + Build.MANUFACTURER);
                    intent1.setType("message/rfc822");
                    startActivity(Intent.createChooser(
                            intent1, "Choose an Email client :"));
                } catch (Exception e) {
                    // If the package lookup or the chooser fails, no mail screen opens and the
                    // error is only logged.
                    Log.d("OpenFeedback", e.getMessage());
                }
                break;
            case 6:
                AppUtils.showDisclaimer(context);
                break;
            case 7:
                // Unlocks the category in the repository, then rebuilds the list so the formerly
                // hidden entries and the card's new position appear.
                repository.unlockItems(categoryId);
                populateList();
                // -2 matches no case, so a later callback that reruns performPendingAction won't
                // unlock again.
                pendingAction = -2;
                break;
            case 8:
                showPrivacyPolicy();
                break;
        }
        drawerLayout.closeDrawers();

    }
    /**
     * Inserts one ActionItem carrying the share and rate captions at insertPosition, which
     * addChalisaItems must already have set.
     */
    private void addShareRateItems(){
        ActionItem actionItem = new ActionItem(getString(R.string.menu_share_caption),
                getString(R.string.menu_rate_caption));
        listItems.add(insertPosition, actionItem);
    }
    /**
     * Copies all entries except the last hiddenCount. For example, 40 entries with 5 hidden
     * gives insertPosition 35: entries 0 to 34 are shown and the card sits at 35. A count of 0 or
     * less shows everything and records that all items are shown.
     */
    private void addChalisaItems(){
        int hiddenCount = repository.getHiddenCount(categoryId);
        insertPosition = items.size() - hiddenCount;
        if(hiddenCount <= 0){
            insertPosition = items.size();
            AppUtils.setNoMoreItems(true, context);
        }else {
            AppUtils.setNoMoreItems(false, context);
        }
        // Copies entries 0 to insertPosition - 1 in order; the hidden tail of items is never added
        // to listItems.
        for (int i=0;i<insertPosition;++i){
            listItems.add(items.get(i));
        }
    }
    /**
     * Method to process selection in chalisaList
     * @param id Id of the selected item
     */
    public void openItem(int id) {
        selectedId = id;
        // The decision runs on the UI thread, so views and the ad object are touched on the main
        // thread whatever thread calls openItem.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // adCounter starts at 1 and each direct opening adds one, so the first eight
                // openings go straight through and the ninth, with the counter at 9, is the first
                // that can show the ad. With no ad held the counter keeps growing and each tap
                // still opens directly. After a show the counter returns to 1, and the detail
                // opens from the ad callback through pendingAction -1.
                if(adCounter > 8 && interstitialAd != null) {
                    interstitialAd.e(MainActivity.this);
                    pendingAction = -1;
                    adCounter = 1;
                }else{
                    openDetail();
                    adCounter++;
                }

            }

        });
    }


    /**
     * Processes the clicks on navigation drawer
     * @param menuItem Clicked item in the navigation drawer
     * @return always false
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Handle navigation view item clicks here.
        getDelegate().invalidateOptionsMenu();
        // Each listed drawer item only stores its code and runs it at once through
        // performPendingAction; unlike openItem and refreshList, no ad is shown first. Codes 7 and
        // -1 are never set here, and an unknown item returns false without running anything or
        // closing the drawer.
        switch (menuItem.getItemId()) {
            case R.id.nav_share:
                pendingAction = 0;
                break;
            case R.id.nav_update_app:
                pendingAction = 1;
                break;
            case R.id.nav_rate:
                pendingAction = 2;
                break;
            case R.id.nav_facebook:
                pendingAction = 3;
                break;
            case R.id.nav_other_app:
                pendingAction = 4;
                break;
            case R.id.nav_feedback:
                pendingAction = 5;
                break;
            case R.id.nav_disclaimer:
                pendingAction = 6;
                break;
            case R.id.nav_policy:
                pendingAction = 8;
                break;
            default:
                return false;
        }
        performPendingAction();
        return false;
    }

    /**
     * Method called when refresh menu is pressed
     * Shows the interstitial ad, then resets the current category and reloads the list
     */
    public void refreshList() {
        // The reload depends on the ad: with an ad held, code 7 is stored and the unlock happens
        // in its callback; without one only a toast appears and the list is left unchanged.
        if(interstitialAd != null) {
            pendingAction = 7;
            interstitialAd.e(MainActivity.this);
        } else {
            Toast.makeText(context, R.string.app_internet_msg, Toast.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * Opens AppUtils.appStoreUrl with ACTION_VIEW; used by the update and rate drawer codes 1 and
     * 2 and by the exit dialog's Rate us button.
     */
    public void openStorePage(){
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(AppUtils.appStoreUrl)));
    }

    /**
     * Returns the uri for facebook app or webapage
     * @param context Context used to query the installed packages
     * @return String
     */
    public String getFacebookUri(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo(
                    "com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) { //newer versions of fb app
                return "fb://facewebmodal/f?href=" + AppUtils.facebookUrl;
            } else { //older versions of fb app
                return "fb://page/" + AppUtils.facebookPageId;
            }
        } catch (PackageManager.NameNotFoundException e) {
            return AppUtils.facebookUrl;
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Keeps the title in the field and pushes it to the support action bar, relying on the bar
        // that initToolbar installs from the toolbar view.
        this.title = title;
        getSupportActionBar().setTitle(title);
    }

    void initToolbar() {
        // The toolbar is kept in a field because onCreate passes it to the drawer toggle right
        // after this call.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    @Override
    public void onBackPressed() {

        // With AppUtils.exitWithoutDialog set, back leaves at once with the slide-out animation.
        // Otherwise only the task's root activity asks for confirmation, and any other instance
        // performs the default back.
        if (AppUtils.exitWithoutDialog) {
            // close this activity without asking
            super.onBackPressed();
            finish();
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else {
            if (isTaskRoot()) {
                // ask before leaving the last activity of the task
                AlertDialog.Builder adb = new AlertDialog.Builder(this);

                // The dialog can't be dismissed by back or outside taps: Rate us opens the store
                // page, No only closes the dialog, and Yes finishes the activity.
                adb.setMessage(getResources().getString(R.string.exit_caption));
                adb.setCancelable(false)
                        .setNeutralButton("Rate us", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                openStorePage();
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });

                AlertDialog alertDialog = adb.create();
                alertDialog.show();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AppUtils.setupApp runs before the layout is set, as in the other activities here.
        AppUtils.setupApp(this);

        setContentView(R.layout.upnunrxg);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        title = getTitle();
        // get intent data
        Intent i = getIntent();

        // Selected category id
        categoryId = i.getIntExtra("catid", 1);

        // Ads start loading here, independent of the list; until a load reports through b,
        // interstitialAd stays null, so openItem opens details directly and refreshList only shows
        // a toast.
        initAds();

        initToolbar();

        drawerLayout = findViewById(R.id.drawer_layout);

        // initToolbar must come first, because the toggle ties the drawer to the toolbar field;
        // syncState then matches the toolbar's drawer indicator to the drawer's current state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
                MainActivity.this, drawerLayout, toolbar,
                R.string.app_name, R.string.app_name);

        drawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);

        navigationView.setNavigationItemSelectedListener(this);

        // The repository has to exist before populateList, which asks it for the category's items
        // and hidden count.
        repository = new ChalisaRepository(this);

        recyclerView = findViewById(R.id.list);
        populateList();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        //Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The help item shows help and still falls through to the default handling, whose result
        // is returned.
        if(id == R.id.action_help){
            AppUtils.showHelp(context);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
