/*
 * Callback given the FlowTagLayout, the clicked child view and its position.
 */
package com.base.library.layout;

import android.view.View;

public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
