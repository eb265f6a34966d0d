/*
 * Robolectric tests render and click the library's custom widgets in a real activity: the flow tag
 * layout, item and tab views, shape button, round images, Glide circle transform, bottom and
 * yes/no dialogs, and snackbars. Views are given fixed sizes before their geometry or pixels are
 * checked. Work posted to the main looper, such as dialog dismissal, snackbar display and image
 * delivery, only runs when idle() is called. Listener callbacks append to events, so some tests
 * assert the full callback order.
 */
package com.base.library;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.base.library.dialog.BottomDialog;
import com.base.library.layout.FlowTagLayout;
import com.base.library.layout.OnInitSelectedPosition;
import com.base.library.manager.DialogManager;
import com.base.library.manager.GlideCircleTransform;
import com.base.library.manager.SnackBarManager;
import com.base.library.widget.HeadInfoView;
import com.base.library.widget.ItemInputView;
import com.base.library.widget.ItemMenuView;
import com.base.library.widget.ShapeButton;
import com.base.library.widget.ShapedImageView;
import com.base.library.widget.TabMenuView;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.request.target.Target;
import com.ixdetor.databinding.PhotoDialogBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.UNSPECIFIED;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {
    private final List<Object> events = new ArrayList<>();
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Runs every task queued on the paused main looper. Without it, posted dialog, snackbar and
     * image callbacks never run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lays out at the measured size, which equals w by h because both specs are EXACTLY.
     */
    private static void lay(View v, int w, int h) {
        v.measure(makeMeasureSpec(w, EXACTLY), makeMeasureSpec(h, EXACTLY));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Three tags, each a 100x40 TextView. Every position except 1 asks to start selected.
     */
    static class Tags extends ArrayAdapter<String> implements OnInitSelectedPosition {
        Tags(Context context) {
            super(context, 0, new String[3]);
        }

        public View getView(int p, View v, ViewGroup parent) {
            TextView t = new TextView(getContext());
            t.setLayoutParams(new ViewGroup.LayoutParams(100, 40));
            return t;
        }

        public boolean isSelectedPosition(int p) {
            return p != 1;
        }
    }

    private FlowTagLayout flow(int mode) {
        FlowTagLayout f = new FlowTagLayout(activity);
        f.setTagCheckedMode(mode);
        // Clicks log the position and selection changes log the selected list, so the order of
        // both appears in events.
        f.setOnTagClickListener((p, v, pos) -> events.add("click" + pos));
        f.setOnTagSelectListener((p, selected) -> events.add("select" + selected));
        f.setAdapter(new Tags(activity));
        return f;
    }

    /**
     * Builds one digit per child, 1 if selected and 0 if not, for example "101".
     */
    private static String selected(ViewGroup g) {
        String s = "";
        for (int i = 0; i < g.getChildCount(); i++) {
            s += g.getChildAt(i).isSelected() ? 1 : 0;
        }
        return s;
    }

    @Test
    public void flowTagLayoutWrapsRowsAndKeepsSelection() {
        FlowTagLayout single = flow(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        // 250 px fits two 100 px tags (200) but not three (300). So tag 1 starts at left 100, tag
        // 2 wraps to top 40, and the height is two rows, 80.
        single.measure(makeMeasureSpec(250, EXACTLY), makeMeasureSpec(0, UNSPECIFIED));
        single.layout(0, 0, 250, 80);
        assertEquals(80, single.getMeasuredHeight());
        assertEquals(100, single.getChildAt(1).getLeft());
        assertEquals(40, single.getChildAt(2).getTop());
        // Single mode keeps only the first preselected position, 0, although the adapter also asks
        // for position 2.
        assertEquals("100", selected(single));
        single.getChildAt(1).performClick();
        assertEquals("010", selected(single));
        FlowTagLayout multi = flow(FlowTagLayout.FLOW_TAG_CHECKED_MULTI);
        // Multi mode keeps both preselected positions. Clicking 1 adds it, giving [0, 1, 2], and
        // clicking 0 removes it, giving [1, 2].
        assertEquals("101", selected(multi));
        multi.getChildAt(1).performClick();
        multi.getChildAt(0).performClick();
        assertEquals("011", selected(multi));
        assertEquals(Arrays.asList("click1", "select[1]", "click1", "select[0, 1, 2]", "click0", "select[1, 2]"), events);
    }

    @Test
    public void itemViewsTakeTheirAttributesAndTabShowsBadge() {
        // The name text is resolved from a string resource, the colour is parsed from "#ff0000ff"
        // (Color.BLUE) and required_visible false hides the required marker.
        ItemInputView input = new ItemInputView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.name_text, "@string/str_nickname")
                .addAttribute(R.attr.name_text_color, "#ff0000ff")
                .addAttribute(R.attr.required_visible, "false").build());
        assertEquals("昵称", text(input, R.id.tv_item_name));
        assertEquals(Color.BLUE, ((TextView) input.findViewById(R.id.tv_item_name)).getCurrentTextColor());
        assertEquals(View.GONE, input.findViewById(R.id.img_required).getVisibility());
        input.setText("Tom");
        assertEquals("Tom", input.getText());
        input.clear();
        assertEquals("", input.getText());
        ItemMenuView menu = new ItemMenuView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.name_text, "@string/str_sex")
                .addAttribute(R.attr.value_text, "@string/str_please_choose")
                .addAttribute(R.attr.more_visible, "false").build());
        assertEquals("性别", text(menu, R.id.tv_item_name));
        assertEquals("请选择", menu.getText());
        assertEquals(View.INVISIBLE, menu.findViewById(R.id.img_more).getVisibility());
        // getText returns the value with surrounding spaces trimmed.
        menu.setText(" 男 ");
        assertEquals("男", menu.getText());
        menu.clear();
        assertEquals("", menu.getText());
        TabMenuView tab = new TabMenuView(activity);
        TextView badge = (TextView) tab.findViewById(R.id.unread_msg_number);
        // The badge shows counts as given, caps anything over 99 as "99+" and hides when the count
        // is 0.
        tab.setTextUnread(5);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("5", badge.getText().toString());
        tab.setTextUnread(120);
        assertEquals("99+", badge.getText().toString());
        tab.setTextUnread(0);
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void shapeButtonPaintsSolidColourWithRadius() {
        // Round mode sets the corner radius to half the laid-out height, 40 / 2 = 20. Without it,
        // the radius attribute (6px) is used.
        ShapeButton round = new ShapeButton(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.shapeMode, "round").addAttribute(R.attr.solidColor, "#ff00ff00").build());
        lay(round, 200, 40);
        GradientDrawable bg = (GradientDrawable) round.getBackground();
        assertEquals(Color.GREEN, bg.getColor().getDefaultColor());
        assertEquals(20f, bg.getCornerRadius(), 0f);
        ShapeButton plain = new ShapeButton(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.radius, "6px").build());
        lay(plain, 200, 40);
        assertEquals(6f, ((GradientDrawable) plain.getBackground()).getCornerRadius(), 0f);
    }

    /**
     * Checks the bitmap is square with the expected colour at its centre, and transparent at two
     * opposite corner pixels just inside the edge.
     */
    private static void assertRound(Bitmap b, int inside) {
        int c = b.getWidth() / 2;
        assertEquals(b.getWidth(), b.getHeight());
        assertEquals(inside, b.getPixel(c, c));
        assertEquals(Color.TRANSPARENT, b.getPixel(1, 1));
        assertEquals(Color.TRANSPARENT, b.getPixel(b.getWidth() - 2, b.getHeight() - 2));
    }

    @Test
    public void headImagesAndCircleTransformAreRound() throws Exception {
        // A red drawable in a 40x40 view must draw as a red disc with clear corners.
        ShapedImageView image = new ShapedImageView(activity);
        image.setImageDrawable(new ColorDrawable(Color.RED));
        lay(image, 40, 40);
        Bitmap drawn = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(drawn));
        assertRound(drawn, Color.RED);
        Bitmap red = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        // An 80x40 source is cropped to a 40x40 square from its shorter side. With a 4 px blue
        // border, pixel (20, 2) near the top edge is blue.
        Bitmap out = new GlideCircleTransform(activity, 4, Color.BLUE).transform(
                BitmapResource.obtain(red, new BitmapPoolAdapter()), Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
        assertEquals(40, out.getWidth());
        assertRound(out, Color.RED);
        assertEquals(Color.BLUE, out.getPixel(20, 2));
        // The red bitmap is served as a PNG by a JDK HttpServer on a free local port, so
        // HeadInfoView loads a real image over HTTP.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/h", ex -> {
            ex.sendResponseHeaders(200, png.size());
            ex.getResponseBody().write(png.toByteArray());
            ex.close();
        });
        server.start();
        HeadInfoView head = new HeadInfoView(activity);
        ShapedImageView userHead = (ShapedImageView) head.findViewById(R.id.user_head);
        head.setUserHead("http://127.0.0.1:" + server.getAddress().getPort() + "/h");
        // Polls for up to 250 × 20 ms = 5 s, idling the looper each time so that main-thread image
        // delivery can run.
        for (int i = 0; i < 250 && userHead.getDrawable() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        server.stop(0);
        assertRound(((GlideBitmapDrawable) userHead.getDrawable()).getBitmap(), Color.RED);
    }

    @Test
    public void dialogsShowAndReportButtons() {
        // The bottom dialog inflates its layout through data binding, spans the full screen width
        // and sits at the bottom of the window.
        BottomDialog bottom = new BottomDialog(activity, R.layout.photo_dialog);
        bottom.show();
        assertTrue(bottom.getViewBinding() instanceof PhotoDialogBinding);
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, bottom.getContentView().getLayoutParams().width);
        assertEquals(Gravity.BOTTOM, bottom.getWindow().getAttributes().gravity);
        // The listener receives the which code of the clicked button. The dialog is shown again
        // before the second click because the first click dismisses it.
        AlertDialog dialog = DialogManager.showYesNoDialog(activity, "Quit?", "Yes", "No", (d, which) -> events.add(which));
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(Arrays.asList(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE), events);
    }

    /**
     * Idles first so the snackbar is added, then reads the last child of content as the newest
     * snackbar.
     */
    private static String snack(ViewGroup content) {
        idle();
        return text(content.getChildAt(content.getChildCount() - 1), android.support.design.R.id.snackbar_text);
    }

    @Test
    public void snackBarShowsTextOrStringResource() {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Checks both overloads: one takes a literal string and the other resolves a string
        // resource id.
        SnackBarManager.showMessage(content, "Saved");
        assertEquals("Saved", snack(content));
        SnackBarManager.showMessage(content, R.string.str_nickname);
        assertEquals("昵称", snack(content));
    }
}
