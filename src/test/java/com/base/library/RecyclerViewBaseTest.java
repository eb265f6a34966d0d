/*
 * Robolectric tests drive RecyclerViewBase, MultiTypeAdapter and DefaultItemTouchHelper inside a
 * real activity. The test class is itself the listener for list events and touch callbacks. Each
 * callback appends a short string to events, so every test ends by checking the exact sequence of
 * callbacks it expected. Layout is forced at a fixed 480x800 before views are looked up, so the
 * RecyclerView has view holders for the positions being queried.
 */
package com.base.library;

import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.TextView;

import com.base.library.adapter.MultiTypeAdapter;
import com.base.library.adapter.item.ErrorItem;
import com.base.library.adapter.item.FooterItem;
import com.base.library.adapter.item.HeaderItem;
import com.base.library.databinding.MultitypeAdapterItemHeaderBinding;
import com.base.library.widget.DefaultItemTouchHelpCallback;
import com.base.library.widget.DefaultItemTouchHelper;
import com.base.library.widget.RecyclerViewBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RecyclerViewBaseTest implements RecyclerViewBase.RecyclerViewEventListener,
        DefaultItemTouchHelpCallback.OnItemTouchCallbackListener {
    /**
     * Each entry joins the callback name with its positions, for example onMove(0, 2) records
     * "move02".
     */
    private final List<String> events = new ArrayList<>();
    private AppCompatActivity activity;
    private RecyclerViewBase list;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so views built from it have
        // a running host.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        list = new RecyclerViewBase(activity);
        list.setEventListener(this);
    }

    public void onRefreshData() {
        events.add("refresh");
    }

    public void onLoadMoreData() {
        events.add("more");
    }

    public void onItemClick(int pos) {
        events.add("click" + pos);
    }

    public void onMove(int from, int to) {
        events.add("move" + from + to);
    }

    public void onSwiped(int position) {
        events.add("swiped" + position);
    }

    /**
     * Measures and lays out v at exactly 480x800 and then returns rv, so callers can chain a
     * lookup on the RecyclerView that was just laid out.
     */
    private static RecyclerView lay(View v, RecyclerView rv) {
        v.measure(makeMeasureSpec(480, EXACTLY), makeMeasureSpec(800, EXACTLY));
        v.layout(0, 0, 480, 800);
        return rv;
    }

    /**
     * Lays out again before every lookup, so adapter changes made since the last call are
     * reflected. A position that is not laid out has no holder, and its itemView access would
     * throw.
     */
    private View view(int pos) {
        return lay(list, list.getRecyclerView()).findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static List<MultiTypeAdapter.IItem> items(MultiTypeAdapter.IItem... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    private static Object item(View v) {
        // Works only on rows bound with MultitypeAdapterItemHeaderBinding, meaning HeaderItem
        // rows. Any other row's binding fails the cast.
        return ((MultitypeAdapterItemHeaderBinding) DataBindingUtil.getBinding(v)).getItem();
    }

    @Test
    public void normalItemsShowWithFooterAndLoadMoreOnceAtTheEnd() {
        list.setHasFooter(true);
        list.addNormal(false, items(new HeaderItem(), new HeaderItem()));
        RecyclerView rv = lay(list, list.getRecyclerView());
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals("正在加载...", text(view(2)));
        view(1).performClick();
        for (int i = 0; i < 2; i++) {
            rv.smoothScrollBy(0, 10);
            rv.stopScroll();
        }
        assertEquals(Arrays.asList("click1", "more"), events);
    }

    @Test
    public void errorItemShowsStateRetriesAndBlocksItemClicks() {
        // With no header, the empty-state row is at position 0. Once a header is set, the error
        // row moves to position 1.
        list.addEmpty(false);
        assertEquals("暂无数据", text(view(0)));
        list.setHeaderItem(new HeaderItem());
        list.addError(false);
        assertEquals("加载失败，点击重试", text(view(1)));
        // Clicking the error row reports a refresh instead of an item click. Only the header click
        // produces click0.
        view(1).performClick();
        view(0).performClick();
        assertEquals(Arrays.asList("refresh", "click0"), events);
    }

    /**
     * Returns the item bound at every adapter position. This requires every row to be a
     * header-bound row.
     */
    private List<Object> shown() {
        List<Object> bound = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            bound.add(item(view(i)));
        }
        return bound;
    }

    @Test
    public void addRefreshAndRemoveItemChangeTheList() {
        HeaderItem h = new HeaderItem(), a = new HeaderItem(), b = new HeaderItem(), c = new HeaderItem();
        list.setHeaderItem(h);
        list.addEmpty(false);
        assertEquals("暂无数据", text(view(1)));
        list.addItem(a);
        assertEquals(Arrays.asList(h, a), shown());
        list.addItem(1, b);
        assertEquals(Arrays.asList(h, b, a), shown());
        list.refreshItem(1, c);
        list.removeItem(0);
        assertEquals(Arrays.asList(c, a), shown());
    }

    /**
     * Builds a standalone RecyclerView with the given layout manager and lays it out, so the tests
     * can reach its children by index.
     */
    private RecyclerView adapterList(MultiTypeAdapter adapter, RecyclerView.LayoutManager manager) {
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        return lay(rv, rv);
    }

    @Test
    public void multiTypeAdapterKeepsItemsAndBindsEach() {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        HeaderItem h1 = new HeaderItem(), h2 = new HeaderItem();
        FooterItem f = new FooterItem().setState(2);
        ErrorItem e = new ErrorItem();
        adapter.addItems(items(h1, f, h1));
        adapter.addItem(e, 1);
        assertEquals(0, adapter.findPos(h1));
        assertEquals(-1, adapter.findPos(h2));
        adapter.removeItem(h1);
        adapter.setItem(h2, 2);
        adapter.addItem(h1);
        adapter.removeItem(3);
        assertEquals(3, adapter.getItemCount());
        adapter.setOnItemClickListener(this::onItemClick);
        RecyclerView rv = adapterList(adapter, new LinearLayoutManager(activity));
        assertEquals("加载失败，点击重试", text(rv.getChildAt(0)));
        assertEquals("没有更多了", text(rv.getChildAt(1)));
        assertEquals(h2, item(rv.getChildAt(2)));
        rv.getChildAt(2).performClick();
        assertEquals(Arrays.asList("click2"), events);
    }

    @Test
    public void itemTouchHelperFollowsDragAndSwipeSettings() {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.addItems(items(new HeaderItem(), new HeaderItem(), new HeaderItem()));
        RecyclerView rv = adapterList(adapter, new GridLayoutManager(activity, 2));
        DefaultItemTouchHelper helper = new DefaultItemTouchHelper(this);
        helper.attachToRecyclerView(rv);
        ItemTouchHelper.Callback cb = helper.getCallback();
        RecyclerView.ViewHolder h0 = rv.findViewHolderForAdapterPosition(0), h2 = rv.findViewHolderForAdapterPosition(2);
        int sides = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        assertEquals(0, cb.getMovementFlags(rv, h0));
        helper.setDragEnable(true);
        int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | sides;
        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(drag, 0), cb.getMovementFlags(rv, h0));
        helper.setSwipeEnable(true);
        helper.setDragEnable(false);
        assertEquals(ItemTouchHelper.Callback.makeMovementFlags(0, sides), cb.getMovementFlags(rv, h0));
        cb.onMove(rv, h0, h2);
        cb.onSwiped(h2, ItemTouchHelper.LEFT);
        assertEquals(Arrays.asList("move02", "swiped2"), events);
    }
}
