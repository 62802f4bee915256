/*
 * Compound spinner view. Its constructor inflates a layout that holds a ProgressBar, binds it, and
 * tints the indeterminate drawable white; setColor can change the tint later.
 */
package com.elririx.aca_regus.components;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elririx.aca_regus.R;
import com.elririx.aca_regus.application.AccessControlApplication;

public class ACAProgressBar extends RelativeLayout {

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    private Context mContext;

    public ACAProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.mContext = context;

        ((AccessControlApplication) context.getApplicationContext()).getComponent().inject(this);

        init();
    }

    private void init() {
        inflate(mContext, R.layout.aca_progress_bar, this);

        ButterKnife.bind(this);

        setColor(R.color.colorWhite);
    }

    public void setColor(int colorRes) {
        // colorRes is a colour resource id that is resolved through the context; SRC_IN keeps the
        // spinner's shape while replacing its colour.
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(mContext, colorRes), PorterDuff.Mode.SRC_IN);
    }
}
