/*
 * Callback given the FlowTagLayout and the list of selected positions.
 */
package com.base.library.layout;

import java.util.List;

public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
