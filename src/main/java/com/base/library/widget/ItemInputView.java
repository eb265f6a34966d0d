/*
 * A labelled form row built from item_input_view, with an optional required marker and icon, a
 * name label, an EditText for the value, and optional top and bottom divider lines. Its appearance
 * comes from ItemInputView XML attributes read once in initView; after that, callers read and
 * write the value through getText, setText and clear. The input starts disabled unless is_edit is
 * set, and setEnabled keeps the row and its EditText in step.
 */
package com.base.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.library.R;

public class ItemInputView extends LinearLayout {

    private ImageView imgRequired, imgIcon;
    private TextView tvName;
    private EditText edValue;
    private View topLine, bottomLine;

    public ItemInputView(Context context) {
        this(context, null);
    }

    public ItemInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ItemInputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    public void initView(Context context, AttributeSet attrs) {
        if (!isInEditMode()) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a root attaches the layout and returns the root, so view is this
            // layout and every child is found from it.
            View view = inflater.inflate(R.layout.item_input_view, this);
            imgRequired = (ImageView) view.findViewById(R.id.img_required);
            imgIcon = (ImageView) view.findViewById(R.id.img_icon);
            tvName = (TextView) view.findViewById(R.id.tv_item_name);
            edValue = (EditText) view.findViewById(R.id.et_item_value);
            topLine = view.findViewById(R.id.top_line);
            bottomLine = view.findViewById(R.id.bottom_line);
            // Missing attributes fall back to the second arguments: the str_empty resource for
            // name and hint, main_text_color for the hint colour and main_edit_color for the name
            // colour.
            TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.ItemInputView);
            tvName.setText(typeArray.getResourceId(R.styleable.ItemInputView_name_text, R.string.str_empty));
            edValue.setHint(typeArray.getResourceId(R.styleable.ItemInputView_hint_text, R.string.str_empty));
            edValue.setHintTextColor(typeArray.getColor(R.styleable.ItemInputView_hint_text_color, context.getResources().getColor(R.color.main_text_color)));
            tvName.setTextColor(typeArray.getColor(R.styleable.ItemInputView_name_text_color, context.getResources().getColor(R.color.main_edit_color)));
            // By default the input accepts multi-line plain text.
            edValue.setInputType(typeArray.getInt(R.styleable.ItemInputView_inputType, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE));
            // An item_icon of 0 sets no background.
            imgIcon.setBackgroundResource(typeArray.getResourceId(R.styleable.ItemInputView_item_icon, 0));
            // Only the left margin is replaced, defaulting to main_margin_left_right, while the
            // other margins keep their layout values; the cast requires the lines' parent in
            // item_input_view to be a LinearLayout.
            LinearLayout.LayoutParams top = (LinearLayout.LayoutParams) topLine.getLayoutParams();
            top.setMargins(typeArray.getDimensionPixelSize(R.styleable.ItemInputView_top_line_left, context.getResources().getDimensionPixelSize(R.dimen.main_margin_left_right)), top.topMargin, top.rightMargin, top.bottomMargin);
            topLine.setLayoutParams(top);
            LinearLayout.LayoutParams bottom = (LinearLayout.LayoutParams) bottomLine.getLayoutParams();
            bottom.setMargins(typeArray.getDimensionPixelSize(R.styleable.ItemInputView_bottom_line_left, context.getResources().getDimensionPixelSize(R.dimen.main_margin_left_right)), bottom.topMargin, bottom.rightMargin, bottom.bottomMargin);
            bottomLine.setLayoutParams(bottom);
            // Defaults: the required marker and icon are shown, the top line is hidden, the bottom
            // line is shown and editing is off.
            boolean visibility = typeArray.getBoolean(R.styleable.ItemInputView_required_visible, true);
            boolean icon_visibility = typeArray.getBoolean(R.styleable.ItemInputView_icon_visible, true);
            boolean top_visibility = typeArray.getBoolean(R.styleable.ItemInputView_top_line_visible, false);
            boolean bottom_visibility = typeArray.getBoolean(R.styleable.ItemInputView_bottom_line_visible, true);
            boolean is_edit = typeArray.getBoolean(R.styleable.ItemInputView_is_edit, false);
            if (icon_visibility) {
                imgIcon.setVisibility(VISIBLE);
            } else {
                imgIcon.setVisibility(GONE);
            }
            if (visibility) {
                imgRequired.setVisibility(VISIBLE);
            } else {
                imgRequired.setVisibility(GONE);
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
            if (is_edit) {
                edValue.setEnabled(true);
            } else {
                edValue.setEnabled(false);
            }
            // Recycling returns the TypedArray to the shared pool, so it must be done after the
            // last read.
            typeArray.recycle();
        }
    }

    @Override
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);
        // The EditText must be switched as well, because disabling a ViewGroup does not disable
        // its children.
        edValue.setEnabled(enable);
    }

    public String getText() {
        // Returns the raw text without trimming.
        return edValue.getText().toString();
    }

    public void setText(String content) {
        edValue.setText(content);
    }

    public void clear() {
        // Clears the existing Editable in place instead of replacing it.
        edValue.getText().clear();
    }

    public void setTextColor(int color) {
        // Colours the name label, not the entered text.
        tvName.setTextColor(color);
    }

}
