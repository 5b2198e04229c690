// Stand-in for the ad SDK's banner view (an ad service is not rebuilt): a plain blank view.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stands in for a banner view that always measures zero by zero and ignores every request. The ad
 * SDK's AdView instead fetches an ad and draws it at its set size.
 */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // No ad is shown, so the banner takes no room.
        setMeasuredDimension(0, 0);
    }

    /** Takes the banner request; the stand-in loads nothing and stays blank. */
    public void b(q1.f_2 request) {
    }
}
