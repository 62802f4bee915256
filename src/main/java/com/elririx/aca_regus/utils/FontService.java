/*
 * Loads two Effra typefaces from the app assets once, in the constructor, and hands the same
 * instances out by role: the bold face for menu items and list titles, the light face for light
 * text and list subtitles. Dagger builds it through the injected constructor.
 */
package com.elririx.aca_regus.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import javax.inject.Inject;

public class FontService implements IFontService {
    private Typeface fontEffraBold;
    private Typeface fontEffraLight;


    @Inject
    public FontService(Context context) {
        AssetManager am = context.getAssets();

        fontEffraBold = Typeface.createFromAsset(am, "fonts/effra-bold.ttf");
        fontEffraLight = Typeface.createFromAsset(am, "fonts/Effra-Light.ttf");
    }


    @Override
    public Typeface getMenuItemTypeface() {
        return fontEffraBold;
    }

    @Override
    public Typeface getLightTypeface() {
        return fontEffraLight;
    }

    @Override
    public Typeface getListItemTitleTypeface() {
        return fontEffraBold;
    }

    @Override
    public Typeface getListItemSubtitleTypeface() {
        return fontEffraLight;
    }
}
