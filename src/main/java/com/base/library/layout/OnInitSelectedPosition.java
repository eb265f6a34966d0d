/*
 * Callback asked, for each position, whether that position should start selected.
 */
package com.base.library.layout;

public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
