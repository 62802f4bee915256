/*
 * Stand-in for androidx.renderscript: blurs each channel with a box of the given radius, run once
 * across and once down.
 */
package androidx.renderscript;

public class ScriptIntrinsicBlur {

    private float mRadius = 5f;
    private Allocation mInput;

    private ScriptIntrinsicBlur() {
    }

    public static ScriptIntrinsicBlur create(RenderScript renderScript, Element element) {
        return new ScriptIntrinsicBlur();
    }

    /**
     * Any radius is kept here, unlike RenderScript, which throws for a radius outside 0 < radius
     * <= 25.
     */
    public void setRadius(float radius) {
        mRadius = radius;
    }

    public void setInput(Allocation input) {
        mInput = input;
    }

    public void destroy() {
        mInput = null;
    }

    public void forEach(Allocation output) {
        int r = Math.round(mRadius);
        int[] across = new int[mInput.pixels.length];
        pass(mInput.pixels, across, mInput.width, mInput.height, 1, mInput.width, r);
        pass(across, output.pixels, mInput.height, mInput.width, mInput.width, 1, r);
    }

    /** Averages each line of `count` pixels `step` apart; lines start `lineStep` apart. */
    private static void pass(int[] in, int[] out, int count, int lines, int step, int lineStep, int r) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < count; i++) {
                int from = Math.max(0, i - r), to = Math.min(count - 1, i + r);
                long a = 0, red = 0, g = 0, b = 0;
                for (int j = from; j <= to; j++) {
                    int p = in[start + j * step];
                    a += p >>> 24; red += (p >> 16) & 0xFF; g += (p >> 8) & 0xFF; b += p & 0xFF;
                }
                int n = to - from + 1;
                out[start + i * step] = (int) (a / n) << 24 | (int) (red / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
            }
        }
    }
}
