/*
 * Shows a full-screen promotional image with one download button; tapping it opens a store details
 * page for this app's package with a percent-encoded referrer, then closes the activity. init
 * builds the whole view tree in code and installs it as the content view. gotoMarket reports
 * whether the store intent could be started. decodeSampledBitmapFromResource and
 * calculateInSampleSize form a two-pass scaled bitmap decode: bounds are read first, then a sample
 * size is chosen from them.
 */
package com.evrotia.goscreenlock.bigtheme.venus;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;

import java.net.URLEncoder;

public class DiscountActivity extends Activity {
    RelativeLayout mDiscountContentView = null;
    Button mDownloadButton = null;

    /**
     * Fixed view id given to the download button so it can be found within the RelativeLayout.
     */
    private static final int DOWNLOAD_BUTTON_ID = 11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before any content is set, so it comes before init, which
        // calls setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        init();
    }

    private void init() {
        mDiscountContentView = new RelativeLayout(this);
        mDiscountContentView.setBackgroundResource(R.drawable.discount);

        mDownloadButton = new Button(this);
        mDownloadButton.setId(DOWNLOAD_BUTTON_ID);
        mDownloadButton.setBackgroundResource(R.drawable.download_btn);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // Pixel values come from Global.dip2px, so the 30 margin and the 16 text size scale with
        // screen density.
        params.bottomMargin = Global.dip2px(30);

        mDownloadButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, Global.dip2px(16));

        mDownloadButton.setLayoutParams(params);
        mDiscountContentView.addView(mDownloadButton);

        mDownloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The referrer value is built from key=value pairs whose '=' and '&' are already
                // percent-encoded (%3D, %26), so the whole referrer stays one query parameter of
                // the store URL.
                String url = "market://details?id=" + getString(R.string.package_name)
                        + "&referrer=" + URLEncoder.encode("utm_source")
                        + "%3D" /* "=" */
                        + "GOLockerTheme_Notice" + "%26" /* "&" */
                        + URLEncoder.encode("utm_medium") + "%3D" + "Hyeperlink" + "%26"
                        + URLEncoder.encode("utm_campaign") + "%3D" + "GOLocker";
                gotoMarket(DiscountActivity.this, url);
                // The activity finishes whether or not gotoMarket managed to start the store.
                finish();
            }
        });

        setContentView(mDiscountContentView);
    }

    /**
     * Returns true only when startActivity returned without throwing; any failure is printed and
     * gives false. The intent is bound to one package, so a device without that package fails
     * rather than offering other handlers. FLAG_ACTIVITY_NEW_TASK lets the given context be a
     * non-activity context.
     */
    public boolean gotoMarket(Context context, String uri) {
        boolean success = false;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage("com.android.vending");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            success = true;
        } catch (ActivityNotFoundException ex) {
            ex.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return success;
    }

    /**
     * Returns null when res is null. The first decode, with inJustDecodeBounds set, allocates no
     * pixels and only fills outWidth and outHeight. Those sizes drive calculateInSampleSize, and
     * the second decode returns the subsampled bitmap.
     */
    public Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth,
            int reqHeight) {
        if (res == null) {
            return null;
        }
        // First decode with inJustDecodeBounds=true to check dimensions
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * Returns 1 unless both requested sizes are positive and the image is larger in at least one
     * dimension. Example: 1000x2000 into 500x500 gives round(2000/500)=4 and round(1000/500)=2, so
     * the minimum, 2, is kept. Then 2,000,000/4 = 500,000 is not above the cap, so the result is
     * 2.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth,
            int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (reqHeight > 0 && reqWidth > 0 && (height > reqHeight || width > reqWidth)) {

            // Choose the smallest ratio as inSampleSize value, this will guarantee
            // a final image with both dimensions larger than or equal to the
            // requested height and width.
            inSampleSize = Math.round((float) height / (float) reqHeight);
            int inSampleSize2 = Math.round((float) width / (float) reqWidth);
            // Keeps the smaller of the two rounded ratios.
            if (inSampleSize >= inSampleSize2) {
                inSampleSize = inSampleSize2;
            }

            // This offers some additional logic in case the image has a strange
            // aspect ratio. For example, a panorama may have a much larger
            // width than height. In these cases the total pixels might still
            // end up being too large to fit into the memory allocated to our
            // app, so we check that it fits with the below calculation.
            final float totalPixels = width * height;

            // Anything more than 2x the requested pixels we'll sample down further
            final float totalReqPixelsCap = reqWidth * reqHeight * 2;

            // Example: 4000x500 into 500x500 starts at min(1, 8) = 1. 2,000,000 pixels exceeds the
            // 500,000 cap, so the value steps to 2, where 2,000,000/4 is no longer above the cap.
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
            }

        }
        return inSampleSize;
    }

}
