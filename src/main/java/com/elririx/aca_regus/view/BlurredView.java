/*
 * Shows a blurred copy of the background drawable in splashImage and can fade a second layer,
 * blurredImage, in over it. The constructor inflates the layout, binds both image views and fills
 * splashImage. animateWithCompletion reads that splash bitmap back, so it relies on init having
 * run, and it reports the end of the fade through a BlurredCompletion callback.
 */
package com.elririx.aca_regus.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elririx.aca_regus.R;
import com.elririx.aca_regus.utils.PicassoWrapper;

public class BlurredView extends RelativeLayout {

    @BindView(R.id.splash_image)
    ImageView splashImage;
    @BindView(R.id.blurred_image)
    ImageView blurredImage;

    public BlurredView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.blurred_image_view, this);
        ButterKnife.bind(this);

        Bitmap orig = BitmapFactory.decodeResource(getResources(), R.drawable.background);
        Bitmap blurred = PicassoWrapper.blur(orig, getContext());

        splashImage.setImageBitmap(blurred);
    }

    public void animateWithCompletion(int duration, final BlurredCompletion completion) {
        // Requests a zero-length fade to transparent so the overlay starts hidden before its new
        // bitmap is put in.
        blurredImage.animate().alpha(0).setDuration(0).start();

        // The cast holds because init filled splashImage with setImageBitmap; a different drawable
        // type set on it later would throw ClassCastException here.
        BitmapDrawable drawable = (BitmapDrawable) splashImage.getDrawable();
        Bitmap bitmap = drawable.getBitmap();
        // A mutable copy is blurred, so the bitmap still shown by splashImage is not the one
        // passed to PicassoWrapper.blur.
        bitmap = bitmap.copy(bitmap.getConfig(), true);

        Bitmap blurred = PicassoWrapper.blur(bitmap, getContext());

        blurredImage.setImageBitmap(blurred);

        // completion is called without a null check, so callers must pass one; it runs once the
        // fade to full opacity over duration milliseconds ends.
        blurredImage.animate().alpha(1).setDuration(duration).withEndAction(() -> {
            completion.onComplete();
        }).start();
    }

    public interface BlurredCompletion {
        void onComplete();
    }
}
