/*
 * Stand-in for androidx.renderscript: the pixel format, four 8-bit channels.
 */
package androidx.renderscript;

public class Element {

    private Element() {
    }

    public static Element U8_4(RenderScript renderScript) {
        return new Element();
    }
}
