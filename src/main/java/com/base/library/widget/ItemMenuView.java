/*
 * A labelled menu row built from item_menu_view, with an icon, a name, a value text with a hint, a
 * more indicator, and optional top and bottom divider lines. All of these are configured once from
 * ItemMenuView XML attributes. Callers can then change the name and value text at runtime and read
 * the value back trimmed.
 */
package com.base.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.library.R;

public class ItemMenuView extends RelativeLayout {

    private ImageView imgMore;
    private ImageView imgIcon;
    private TextView tvName;
    private TextView tvValue;
    private View topLine, bottomLine;

    public ItemMenuView(Context context) {
        this(context, null);
    }

    public ItemMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ItemMenuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    public void initView(Context context, AttributeSet attrs) {
        if (!isInEditMode()) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with this as the root returns this layout, so every child is looked up
            // from it.
            View view = inflater.inflate(R.layout.item_menu_view, this);
            imgMore = (ImageView) view.findViewById(R.id.img_more);
            imgIcon = (ImageView) view.findViewById(R.id.img_icon);
            tvName = (TextView) view.findViewById(R.id.tv_item_name);
            tvValue = (TextView) view.findViewById(R.id.tv_item_value);
            topLine = view.findViewById(R.id.top_line);
            bottomLine = view.findViewById(R.id.bottom_line);
            TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.ItemMenuView);
            // Name, value and hint default to the str_empty resource; the name colour defaults to
            // main_edit_color.
            tvName.setText(typeArray.getResourceId(R.styleable.ItemMenuView_name_text, R.string.str_empty));
            tvValue.setText(typeArray.getResourceId(R.styleable.ItemMenuView_value_text, R.string.str_empty));
            tvName.setTextColor(typeArray.getColor(R.styleable.ItemMenuView_name_text_color, context.getResources().getColor(R.color.main_edit_color)));
            tvValue.setHint(typeArray.getResourceId(R.styleable.ItemMenuView_hint_text, R.string.str_empty));
            // The icon is set as the image source, unlike ItemInputView, which sets it as the
            // background; a value of 0 leaves no image.
            imgIcon.setImageResource(typeArray.getResourceId(R.styleable.ItemMenuView_item_icon, 0));
            // Only the left margin changes, defaulting to main_margin_left_right; the cast
            // requires the lines to sit directly in a RelativeLayout.
            RelativeLayout.LayoutParams top = (RelativeLayout.LayoutParams)topLine.getLayoutParams();
            top.setMargins(typeArray.getDimensionPixelSize(R.styleable.ItemMenuView_top_line_left, context.getResources().getDimensionPixelSize(R.dimen.main_margin_left_right)), top.topMargin, top.rightMargin, top.bottomMargin);
            topLine.setLayoutParams(top);
            RelativeLayout.LayoutParams bottom = (RelativeLayout.LayoutParams)bottomLine.getLayoutParams();
            bottom.setMargins(typeArray.getDimensionPixelSize(R.styleable.ItemMenuView_bottom_line_left, context.getResources().getDimensionPixelSize(R.dimen.main_margin_left_right)), bottom.topMargin, bottom.rightMargin, bottom.bottomMargin);
            bottomLine.setLayoutParams(bottom);
            // Defaults: the more indicator and icon are shown, the top line is hidden and the
            // bottom line is shown.
            boolean more_visibility = typeArray.getBoolean(R.styleable.ItemMenuView_more_visible, true);
            boolean icon_visibility = typeArray.getBoolean(R.styleable.ItemMenuView_icon_visible, true);
            boolean top_visibility = typeArray.getBoolean(R.styleable.ItemMenuView_top_line_visible, false);
            boolean bottom_visibility = typeArray.getBoolean(R.styleable.ItemMenuView_bottom_line_visible, true);
            if (icon_visibility) {
                imgIcon.setVisibility(VISIBLE);
            } else {
                imgIcon.setVisibility(GONE);
            }
            if (more_visibility) {
                imgMore.setVisibility(VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the indicator's space, so views positioned
                // relative to it stay where they are.
                imgMore.setVisibility(INVISIBLE);
            }
            if (top_visibility) {
                topLine.setVisibility(VISIBLE);
            } else {
                topLine.setVisibility(GONE);
            }
            if (bottom_visibility) {
                bottomLine.setVisibility(VISIBLE);
            } else {
                bottomLine.setVisibility(GONE);
            }
            // The TypedArray goes back to the shared pool after the last attribute is read.
            typeArray.recycle();
        }
    }

    public void setText(String value) {
        tvValue.setText(value);
    }

    public void setName(String name) {
        tvName.setText(name);
    }

    public String getText() {
        // The value is trimmed, so text that is only whitespace reads back as empty.
        return tvValue.getText().toString().trim();
    }

    public void setTextColor(int color) {
        tvName.setTextColor(color);
    }

    public void clear() {
        // Resets the value to the str_empty resource, the same text it starts with by default.
        tvValue.setText(R.string.str_empty);
    }

}
