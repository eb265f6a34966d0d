/*
 * Header row for MultiTypeAdapter with no data of its own; it only reports the header layout and
 * binds itself under the item variable.
 */
package com.base.library.adapter.item;

import com.base.library.R;
import com.base.library.adapter.MultiTypeAdapter;
import com.ixdetor.BR;

public class HeaderItem implements MultiTypeAdapter.IItem {

    @Override
    public int getLayout() {
        return R.layout.multitype_adapter_item_header;
    }

    @Override
    public int getVariableId() {
        return BR.item;
    }
}
