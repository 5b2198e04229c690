/*
 * Runs once when the process starts, before any activity is created. It loads three typefaces from
 * assets into static AppUtils fields that the activities read, and it records whether WhatsApp is
 * installed.
 */
package com.belderen.allchalisasangrah.Acatimui;

import android.app.Application;
import android.graphics.Typeface;

import com.google.android.gms.ads.MobileAds;

import utils.AppUtils;

public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // configure in app fonts
        AppUtils.regularFont = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/finhr.ttf");
        AppUtils.boldFont = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/finhb.ttf");
        // detailFont is loaded from the same asset file as boldFont.
        AppUtils.detailFont = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/finhb.ttf");
        MobileAds.a(this);
        // check for whatsapp
        try {
            // Any exception thrown by this check is swallowed, leaving hasWhatsApp unchanged.
            AppUtils.hasWhatsApp = AppUtils.isAppInstalled(getApplicationContext(), "com.whatsapp");
        } catch (Exception ignored) {
        }
    }
}
