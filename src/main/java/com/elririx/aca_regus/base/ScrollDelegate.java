/*
 * Callback for passing horizontal (dx) and vertical (dy) scroll deltas to another object.
 */
package com.elririx.aca_regus.base;

public interface ScrollDelegate {
    void didScroll(int dx, int dy);
}
