/*
 * Lookup of typefaces by purpose, so views ask for a role rather than a font file.
 */
package com.elririx.aca_regus.utils;

import android.graphics.Typeface;

public interface IFontService {
    Typeface getMenuItemTypeface();
    Typeface getLightTypeface();
    Typeface getListItemTitleTypeface();
    Typeface getListItemSubtitleTypeface();
}
