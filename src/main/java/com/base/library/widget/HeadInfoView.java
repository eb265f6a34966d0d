/*
 * A RelativeLayout that inflates head_info_view into itself and shows a user avatar: setUserHead
 * hands an image URL and the ShapedImageView to GlideImageManager for circular display. Inflation
 * is skipped in the layout editor, so user_head stays unset there.
 */
package com.base.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.base.library.R;
import com.base.library.manager.GlideImageManager;

public class HeadInfoView extends RelativeLayout{

    private ShapedImageView user_head;

    public HeadInfoView(Context context) {
        super(context);
        initView(context, null);
    }

    public HeadInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public HeadInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * This form calls the four-argument RelativeLayout constructor, which is available from API
     * level 21.
     */
    public HeadInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    public void initView(Context context, AttributeSet attrs) {
        if (!isInEditMode()) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with this as the root attaches the layout's children here, which is why
            // findViewById on this view can find user_head.
            inflater.inflate(R.layout.head_info_view, this);
            user_head = (ShapedImageView) findViewById(R.id.user_head);
        }
    }

    /**
     * 设置头像
     */
    public void setUserHead(String imgUrl){
        // GlideImageManager is obtained through getInstance with this view's Context.
        GlideImageManager.getInstance(getContext()).displayImageCircle(imgUrl, user_head);
    }


}
