/*
 * Shows one card, loaded from ChalisaRepository by the "id" extra, and offers three actions: share
 * the card as a JPEG image, share its text, or copy its text. When no interstitial is loaded, a
 * click runs its action at once. Otherwise the click stores the action's code (1 image, 2 text, 3
 * copy) in pendingAction and shows the ad, and runPendingAction performs the action later from the
 * ad's callbacks. Card text carries the markers ~, $ and ^. populateView turns them into font
 * tags, and the share and copy paths strip them out. The fonts come from static AppUtils fields
 * that MainApplication fills at startup.
 */
package com.belderen.allchalisasangrah.Acatimui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.belderen.allchalisasangrah.R;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Calendar;

import constants.AppConstants;
import models.CardItem;
import utils.AppUtils;
import utils.ChalisaRepository;

public class CardDetailActivity extends AppCompatActivity {
    private final Context context=this;
    /**
     * pendingAction is 0 while nothing is queued. Clicks set it to 1, 2 or 3 for runPendingAction,
     * and it is not cleared after the action runs.
     */
    private int mode=1, pendingAction=0;
    private final String highlightColor = "#BE0000";
    /**
     * updateTimeOfDay sets this to 'M', 'A', 'E' or 'N'. Until then it holds the char default of
     * zero.
     */
    private char timeOfDay;

    ChalisaRepository database;
    CardItem item;

    private TextView shareCardView, copyView, shareOtherView;
    private TextView titleView, detailView, appStoreUrlView;
    private ImageView imageView;

    private RelativeLayout cardLayout, appUrlLayout;

    private void copyText() {
        // Only the ~ and ^ markers are removed here. The title, the trimmed description and the
        // app URL string are separated by blank lines.
        String clipboardText = item.Title + "\n\n" + item.Description.trim().replace("~", "").replace("^", "")
                + "\n\n" + getString(R.string.app_url);
        AppUtils.copyToClipboard(context, clipboardText);
        Toast.makeText(
                context,
                getString(R.string.msg_text_copied),
                Toast.LENGTH_SHORT).show();
    }

    private void populateView()
    {
        //populate texts
        updateTimeOfDay();
        titleView.setText(R.string.card_title);
        if (timeOfDay == 'M')
        {
        }
        // Newlines become <br>, ~ opens a font tag in highlightColor, $ opens one in blue, and ^
        // closes either kind. For example, "Jai ~Hanuman^" becomes "Jai <font
        // color='#BE0000'>Hanuman</font>" before it is passed to AppUtils.formatText.
        detailView.setText(AppUtils.formatText(
                item.Description.replace("\n","<br>").replace("~", "<font color='" + highlightColor + "'>").replace("$", "<font color='#0094FF'>").replace("^", "</font>")));
        //populate image
        if (item.ShowImage)
        {
            // The image view is made visible only here, so when ShowImage is false it keeps the
            // visibility set by the layout.
            imageView.setVisibility(View.VISIBLE);
            // The drawable is looked up by the name stored in item.Image within this package.
            // getIdentifier returns 0 when no such drawable exists.
            int resId = getResources().getIdentifier(item.Image, "drawable", getPackageName());
            imageView.setImageResource(resId);
        }
    }

    private void updateTimeOfDay(){
        Calendar today=Calendar.getInstance();
        // HOUR_OF_DAY runs from 0 to 23, so exactly one branch matches: 0 to 11 gives M, 12 to 15
        // gives A, 16 to 20 gives E, and 21 to 23 gives N. At 14:30, for example, hour is 14 and
        // timeOfDay becomes 'A'.
        int hour=today.get(Calendar.HOUR_OF_DAY);
        if(hour>=0&&hour<12){
            timeOfDay='M';
        }else if(hour>=12&&hour<16){
            timeOfDay='A';
        }else if(hour>=16&&hour<21){
            timeOfDay='E';
        }else if(hour>=21&&hour<24){
            timeOfDay='N';
        }
    }

    /**
     * Loads one interstitial into interstitialAd, and loads the banner adView with the same
     * request.
     */
    private void loadInterstitial(){
        // adView is looked up here rather than in onCreate, so this method must run after
        // setContentView.
        adView =  findViewById(R.id.adView);
        r1.a_2 adRequest = new r1.a_2.a_3().c();
        // interstitialAd is assigned only inside callback b. Until that callback runs, the click
        // handlers see null and perform their actions directly.
        r1.c_2.f(this, getResources().getString(R.string.interstitial), adRequest,
                new r1.d_2() {
                    @Override
                    public void a(q1.k_2 loadAdError) {
                        Log.i(AppConstants.TAG, loadAdError.c());
                        // A failed load leaves interstitialAd null for the rest of this screen's
                        // life, because this activity calls loadInterstitial only once, from
                        // onCreate.
                        interstitialAd = null;
                    }

                    @Override
                    public void b(r1.c_2 ad) {
                        interstitialAd = ad;
                        Log.i(AppConstants.TAG, "onAdLoaded");
                        // The queued action runs when the ad is dismissed or fails to show. Each
                        // callback clears the reference.
                        interstitialAd.c(new q1.j_2() {
                            @Override
                            public void b() {
                                // Nothing in this activity loads another ad, so once this callback
                                // clears the reference, every later click runs its action
                                // directly.
                                runPendingAction();
                                interstitialAd = null;
                            }

                            @Override
                            public void e() {
                                // This callback clears the reference without running the queued
                                // action.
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

    private void shareCardImage(){
        // The URL views are shown only for the capture and hidden again right after it, so they
        // appear in the shared image but not on screen. INVISIBLE keeps their space, so cardLayout
        // has the same size during the capture.
        appStoreUrlView.setVisibility(View.VISIBLE);
        appUrlLayout.setVisibility(View.VISIBLE);
        captureAndShareImage();
        appStoreUrlView.setVisibility(View.INVISIBLE);
        appUrlLayout.setVisibility(View.INVISIBLE);
    }

    private void captureAndShareImage() {
        // The bitmap takes cardLayout's current width and height, so the layout must already have
        // been laid out when this runs.
        Bitmap screenImage = Bitmap.createBitmap(cardLayout.getWidth(), cardLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenImage);
        cardLayout.draw(canvas);
        //share to a location on the device
        String strFileName = String.valueOf(item.Id);
        // The file is named after the card id, so id 42 gives cache/images/42.jpg, and sharing the
        // same card again overwrites the earlier file.
        File file = getImageFile(context.getCacheDir(), strFileName + ".jpg");
        try {
            OutputStream fOutputStream = new FileOutputStream(file);
            try {
                // The image is written as JPEG at quality 90. The finally block closes the stream
                // even when compress or flush throws, and the catch below then logs the error.
                screenImage.compress(Bitmap.CompressFormat.JPEG, 90, fOutputStream);
                fOutputStream.flush();
            } finally {
                fOutputStream.close();
            }
            // FileProvider requires this authority to match a provider declared for the app, and
            // the file must lie under a path that provider exposes. Otherwise it throws
            // IllegalArgumentException, which the catch below logs.
            Uri imgUri = FileProvider.getUriForFile(context,"com.belderen.allchalisasangrah.fileprovider", file);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.card_title));
            share.putExtra(Intent.EXTRA_TEXT,context.getResources().getString(R.string.appsorturl));
            // The image goes out as EXTRA_STREAM, with the app's short URL string as the
            // accompanying text.
            share.putExtra(Intent.EXTRA_STREAM, imgUri);
            share.setType("image/jpeg");
            share.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(share, getResources().getString(R.string.send_to)));
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Error writing bitmap", e);
        }
    }

    private void shareText(){
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.card_title));
        // The title is wrapped in asterisks. <b> and the ~ and ^ markers are removed, <br> becomes
        // a newline and $ becomes a space, so "a<br>~b^" becomes "a\nb".
        String strText =  "*" + item.Title + "*\n\n" + item.Description.trim().replace("<b>", "").replace("~", "").replace("<br>","\n").replace("^", "").replace("$", " ") + "\n\n" + getString(R.string.appsorturl);
        intent.putExtra(Intent.EXTRA_TEXT, strText);
        intent.setType("text/*");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent,getResources().getString(R.string.send_to)));
    }

    private void runPendingAction(){
        // Codes 1, 2 and 3 come from the share-image, share-text and copy clicks. A value of 0 or
        // any other value does nothing.
        switch (pendingAction){
            case 1:
                shareCardImage();
                break;
            case 2:
                shareText();
                break;
            case 3:
                copyText();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, finish and the slide animation match the toolbar's home
        // action.
        super.onBackPressed();
        finish();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setupApp(this);
        setContentView(R.layout.zmqmup);
        database   = new ChalisaRepository(this);
        //get intent
        int id=new Bundle(getIntent().getExtras()).getInt("id");
        item=database.getItem(id);
        // Every occurrence of the text "null" is removed from the description before any display,
        // copy or share uses it.
        item.Description = item.Description.replace("null","");
        shareCardView = findViewById(R.id.txtShareCard);
        copyView = findViewById(R.id.txtCopy);
        imageView=findViewById(R.id.imgDetail);
        shareOtherView=findViewById(R.id.txtShareOther);
        titleView=findViewById(R.id.txtItemTitle);
        detailView=findViewById(R.id.txtItemDetail);
        //layout for capturing image
        cardLayout=findViewById(R.id.FacePackLayout);
        appUrlLayout=findViewById(R.id.layAppURL);
        appStoreUrlView = findViewById(R.id.txtAppStoreUrl);
        // These typefaces are static fields assigned in MainApplication.onCreate, which runs
        // before any activity is created.
        appStoreUrlView.setTypeface(AppUtils.regularFont);
        titleView.setTypeface(AppUtils.boldFont);
        shareCardView.setTypeface(AppUtils.boldFont);
        copyView.setTypeface(AppUtils.boldFont);
        shareOtherView.setTypeface(AppUtils.boldFont);
        detailView.setTypeface(AppUtils.detailFont);
        loadInterstitial();
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(AppUtils.formatText(getString(R.string.app_name)));
        // populateView needs item and the views found above, so it must come after them.
        populateView();
        shareOtherView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // runOnUiThread runs the Runnable at once when called on the UI thread, and a
                // click listener already runs there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // When an ad is ready, code 2 is stored and the ad is shown. shareText
                        // then runs from the ad callbacks instead of here.
                        if (interstitialAd != null) {
                            pendingAction = 2;
                            interstitialAd.e(CardDetailActivity.this);
                        } else {
                            shareText();
                        }
                    }
                });
            }
        });

        shareCardView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v){
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The same pattern applies with code 1, so shareCardImage runs from the ad
                        // callbacks.
                        if (interstitialAd!=null){
                            pendingAction=1;
                            interstitialAd.e(CardDetailActivity.this);
                        }else{
                            shareCardImage();
                        }
                    }
                });
            }
        });

        copyView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v){
                runOnUiThread(() -> {
                    // The same pattern applies with code 3 for copyText.
                    if (interstitialAd!=null){
                        pendingAction=3;
                        interstitialAd.e(CardDetailActivity.this);
                    }else{
                        copyText();
                    }
                });
            }
        });
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // home closes the screen with the same slide used for back, help is consumed, and any
        // other item goes to the superclass. The break leads to the return true below.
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

    private File getImageFile(File path, String image) {
        File dir = new File(path, "images");
        // The result of mkdirs is not checked. If the directory cannot be made, the write in
        // captureAndShareImage fails and is logged there.
        if (!dir.exists())
            dir.mkdirs();
        return new File(dir,image);
    }

    private AdView adView;
    /**
     * This screen's own ad, loaded by its loadInterstitial.
     */
    public r1.c_2 interstitialAd;
}
