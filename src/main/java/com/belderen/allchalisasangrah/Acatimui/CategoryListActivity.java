/*
 * Lists the cards of one category, chosen by the "catid" and "catname" extras, in a RecyclerView
 * whose entries are the visible CardItems followed by one ActionItem footer. Tapping a card opens
 * CardDetailActivity for it. Once eight taps have opened directly, the next tap with a loaded ad
 * shows the ad first, and the detail screen opens from the ad's callbacks. share() likewise shows
 * the ad, and then the category's hidden items are unlocked and the list is rebuilt. After each
 * dismissal the ad is loaded again, so later gated actions can show a new one.
 */
package com.belderen.allchalisasangrah.Acatimui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belderen.allchalisasangrah.R;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import adapters.ItemAdapter;
import constants.AppConstants;
import models.ActionItem;
import models.CardItem;
import utils.AppUtils;
import utils.ChalisaRepository;

public class CategoryListActivity extends AppCompatActivity {
    Context context=this;
    /**
     * -1 queues openDetail and 7 queues unlocking the hidden items. Any other value makes
     * runPendingAction do nothing.
     */
    int pendingAction=0;
    /**
     * categoryId defaults to 1, matching the default used when reading the "catid" extra. addItems
     * sets visibleCount, and addFooterItems uses it.
     */
    private int selectedId, categoryId = 1, visibleCount;
    List<CardItem> items;
    private final List<Object> adapterItems = new ArrayList<>();
    private RecyclerView recyclerView;
    /**
     * The count starts at 1 and grows by one for each tap opened without an ad. Taps 1 to 8 raise
     * it to 9, so the ninth tap is the first that can show the ad, after which the count resets to
     * 1.
     */
    private int adClickCount=1;
    private String categoryName;
    ChalisaRepository database;
    private CharSequence titleText;

    private void reloadItems() {
        // A fresh adapter over the rebuilt adapterItems is created on every call, so the unlocked
        // items appear after case 7 of runPendingAction calls this method.
        items = database.getItems(categoryId);
        adapterItems.clear();
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(layoutManager);
        // addItems must run first, because it sets visibleCount and fills adapterItems, and
        // addFooterItems inserts at that index.
        addItems();
        addFooterItems();
        ItemAdapter adapter = new ItemAdapter(this, adapterItems);
        recyclerView.setAdapter(adapter);
    }

    private void loadInterstitial(){
        adView =  findViewById(R.id.adView);
        r1.a_2 adRequest = new r1.a_2.a_3().c();
        r1.c_2.f(this, getResources().getString(R.string.interstitial), adRequest,
                new r1.d_2() {
                    @Override
                    public void a(q1.k_2 loadAdError) {
                        Log.i(AppConstants.TAG, loadAdError.c());
                        interstitialAd = null;
                    }

                    @Override
                    public void b(r1.c_2 ad) {
                        interstitialAd = ad;
                        Log.i(AppConstants.TAG, "onAdLoaded");
                        interstitialAd.c(new q1.j_2() {
                            @Override
                            public void b() {

                                runPendingAction();
                                interstitialAd = null;
                                // Only this callback loads a new ad. After callback c or e,
                                // interstitialAd stays null and later gated actions run without an
                                // ad.
                                loadInterstitial();
                            }

                            @Override
                            public void e() {
                                interstitialAd = null;
                            }

                            @Override
                            public void c(q1.a_2 adError) {
                                runPendingAction();
                                interstitialAd = null;
                            }
                        });
                    }
                }
        );
        adView.b(adRequest);
    }

    private void openDetail() {
        final Intent intent = new Intent(this, CardDetailActivity.class);
        // CardDetailActivity reads this "id" extra to load the card.
        intent.putExtra("id", selectedId);
        // The category is also stored in the static AppUtils.selectedCategoryId before the detail
        // screen starts.
        AppUtils.selectedCategoryId = categoryId;
        startActivity(intent);
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    private void runPendingAction(){
        switch (pendingAction){
            case -1:
                openDetail();
                break;
            case 7:
                // The category's hidden items are unlocked in the repository, and the list is then
                // rebuilt so they appear.
                database.unlockItems(categoryId);
                reloadItems();
                break;

        }
    }

    private void addFooterItems()
    {
        ActionItem obj = new ActionItem(getString(R.string.menu_share_caption),getString(R.string.menu_rate_caption));
        // The list holds exactly visibleCount entries at this point, so adding at index
        // visibleCount appends the footer after the last card.
        adapterItems.add(visibleCount, obj);
    }

    private void addItems()
    {
        int hiddenCount = database.getHiddenCount(categoryId);
        // Only the first items.size() minus hiddenCount entries are shown, so the hidden items are
        // taken to be the last ones getItems returns. For example, 10 items with 3 hidden show
        // entries 0 to 6 and put the footer at index 7.
        visibleCount=(items.size() - hiddenCount);
        // With no hidden items, every entry is shown and AppUtils records that there are no more
        // items to unlock.
        if (hiddenCount<=0)
        {
            visibleCount = items.size();
            AppUtils.setNoMoreItems(true,context);
        }else{
            AppUtils.setNoMoreItems(false,context);
        }
        for(int i = 0; i< visibleCount; i++){
            adapterItems.add(items.get(i));
        }
    }

    public void onItemClick(int id)
    {
        selectedId = id;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // If no ad is loaded yet, the count keeps growing past 8, so each following tap
                // tries again until an ad is ready.
                if (adClickCount>8){
                    if (interstitialAd!=null){
                        // The ad is shown before pendingAction is set to -1, and the counter then
                        // restarts at 1.
                        interstitialAd.e(CategoryListActivity.this);
                        pendingAction=-1;
                        adClickCount=1;
                    }else{
                        openDetail();
                        adClickCount=adClickCount+1;
                    }
                }else{
                    adClickCount=adClickCount+1;
                    openDetail();
                }
            }
        });
    }

    public void share(){
        // Without a loaded ad nothing is unlocked, and the app_internet_msg string is shown
        // instead.
        if (interstitialAd!=null){
            pendingAction=7;
            interstitialAd.e(CategoryListActivity.this);
        }else{
            Toast.makeText(
                    context,
                    R.string.app_internet_msg,
                    Toast.LENGTH_LONG).show();
        }
    }

    public void openStoreLink(){
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppUtils.appStoreUrl)));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setupApp(this);
        setContentView(R.layout.upnunrxg);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        titleText = getTitle();
        // A missing "catid" extra falls back to category 1.
        categoryId = getIntent().getIntExtra("catid",1);
        categoryName = getIntent().getStringExtra("catname");
        loadInterstitial();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(AppUtils.formatText(categoryName));
        // The welcome is shown only once, because the first-run flag is cleared right after it.
        if (AppUtils.isFirstRun(context)) {
            AppUtils.showWelcome(context);
            AppUtils.setFirstRun(false, context);
        }
        // The repository must exist before reloadItems runs, and the ad callbacks that reach case
        // 7 use it as well.
        database   = new ChalisaRepository(this);
        recyclerView = findViewById(R.id.list);
        reloadItems();
    }// end of method

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                break;
            case R.id.action_help:
                AppUtils.showHelp(context);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }// end of method

    private AdView adView;
    /**
     * This screen's own ad, loaded again after each one is dismissed.
     */
    public r1.c_2 interstitialAd;
}
