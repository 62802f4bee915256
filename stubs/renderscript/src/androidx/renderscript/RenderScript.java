/*
 * Stand-in for androidx.renderscript, which no registry serves: a context for the blur below,
 * computed on the CPU.
 */
package androidx.renderscript;

import android.content.Context;

public class RenderScript {

    private RenderScript() {
    }

    public static RenderScript create(Context context) {
        return new RenderScript();
    }

    /** Holds nothing outside the Java heap, so there is nothing to release. */
    public void destroy() {
    }
}
