/*
 * A LinearLayout that reads its ChooseTagView styled attributes during construction, outside the
 * layout editor, and stores an OnChooseListener set by callers.
 */
package com.base.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.base.library.R;
import com.base.library.manager.RealmManager;

public class ChooseTagView extends LinearLayout {

    // 上级分类
    private RecyclerViewBase parent_tab;
    // 下级分类
    private RecyclerViewBase subclass_tab;
    // 缓存
    private RealmManager realm;
    // 监听器
    private OnChooseListener onChooseListener;

    public ChooseTagView(Context context) {
        // Delegates with null attributes, so obtainStyledAttributes returns theme defaults only.
        this(context, null);
    }

    public ChooseTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ChooseTagView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }


    public void initView(Context context, AttributeSet attrs) {
        // isInEditMode skips reading attributes in the layout editor preview.
        if (!isInEditMode()) {
            TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.ChooseTagView);

            // The TypedArray goes back to the shared pool right after it is obtained and must not
            // be read afterwards.
            typeArray.recycle();
        }
    }

    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    /**
     * Callback type accepted by setOnChooseListener; it declares no methods.
     */
    public interface OnChooseListener {

    }

}
