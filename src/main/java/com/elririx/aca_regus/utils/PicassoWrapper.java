/*
 * Returns a blurred copy of a bitmap using the RenderScript intrinsic Gaussian blur, with the
 * radius from AccessControlConfig; a null image gives null. The input bitmap feeds the script, the
 * result is written into a second bitmap, and all RenderScript objects are created and destroyed
 * within the one call.
 */
package com.elririx.aca_regus.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.RenderScript;
import androidx.renderscript.ScriptIntrinsicBlur;

import com.elririx.aca_regus.config.AccessControlConfig;

public class PicassoWrapper {
    public static Bitmap blur(Bitmap image, Context context) {
        if (image == null) return null;

        Bitmap outputBitmap = Bitmap.createBitmap(image);

        RenderScript renderScript = RenderScript.create(context);

        Allocation input = Allocation.createFromBitmap(renderScript, image);
        Allocation output = Allocation.createFromBitmap(renderScript, outputBitmap);

        // U8_4 describes four 8-bit channels per pixel, matching ARGB_8888 bitmaps; the intrinsic
        // accepts radii above 0 and up to 25.
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        blurScript.setRadius(AccessControlConfig.Blur.RADIUS);
        blurScript.setInput(input);
        blurScript.forEach(output);
        // forEach writes only to the allocation, so the pixels must be copied back into the bitmap
        // before it is returned.
        output.copyTo(outputBitmap);

        // The script, allocations and context are released once the result is copied out.
        blurScript.destroy();
        input.destroy();
        output.destroy();
        renderScript.destroy();

        return outputBitmap;
    }
}
