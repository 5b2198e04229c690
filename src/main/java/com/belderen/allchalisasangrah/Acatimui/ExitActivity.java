/*
 * Shows a screen with share and rate labels, a banner ad, a toolbar with an up arrow and a list
 * backed by ChalisaAdapter. onCreate sets things up in a fixed order: app setup, layout, banner,
 * label fonts and click handlers, toolbar, then the list. The layout manager is created just
 * before setupRecyclerView attaches it. Share hands off to AppUtils.shareApp, rate opens the store
 * link, and the up arrow finishes with a slide animation.
 */
package com.belderen.allchalisasangrah.Acatimui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belderen.allchalisasangrah.R;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import adapter.ChalisaAdapter;
import models.CardItem;
import utils.AppUtils;

/**
 * The list starts empty and the share and rate labels use AppUtils.regularFont, so AppUtils.setupApp must
 * run in onCreate before that field is read.
 */
public class ExitActivity extends AppCompatActivity {
    private AdView adView;
    private TextView rateText;
    private TextView shareText;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private final boolean useGrid = true;
    private final int columnCount = 2;
    List<CardItem> items;
    private Context context;

    /**
     * The field is set as soon as the activity object exists, so listeners and setupRecyclerView
     * can pass it as a Context; onCreate later assigns the same value again.
     */
    public ExitActivity() {
        context = this;
    }

    /**
     * Attaches a new ChalisaAdapter over a fresh list together with layoutManager, so onCreate
     * must create the layout manager before calling this.
     */
    private void setupRecyclerView() {

        items = new ArrayList<>();
        recyclerView.setAdapter(new ChalisaAdapter(context, items));
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Looks up the banner and loads it with the request from AppUtils.buildAdRequest, so the
     * layout must already be set when this runs.
     */
    private void loadAdView(){
        adView = findViewById(R.id.adView);
        q1.f_2 adRequest = AppUtils.buildAdRequest();
        adView.b(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setupApp(this);

        setContentView(R.layout.qpozrt);

        loadAdView();

        rateText = findViewById(R.id.txtExitRate);
        shareText = findViewById(R.id.txtExitShare);

        shareText.setTypeface(AppUtils.regularFont);
        rateText.setTypeface(AppUtils.regularFont);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(AppUtils.formatText(getString(R.string.menu_more_apps)));

        shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.shareApp(context);
            }
        });

        rateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rate opens AppUtils.appStoreUrl with ACTION_VIEW, leaving the choice of app to
                // the system.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(AppUtils.appStoreUrl)));
            }
        });

        context = this;

        recyclerView = findViewById(R.id.list);
        int columnPadding = 0;

        if (useGrid) {
            columnPadding = getResources().getDimensionPixelSize(R.dimen.column_spacing);
        }

        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(context);

        setupRecyclerView();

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
        // The help item calls AppUtils.showMoreApps, and the up arrow finishes this screen with
        // the same slide animation the main screen uses when leaving on back.
        switch (id) {
            case R.id.action_help:
                AppUtils.showMoreApps(context);
                return true;
            case android.R.id.home:
                finish();
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }
}
