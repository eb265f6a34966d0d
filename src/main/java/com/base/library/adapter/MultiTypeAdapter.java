/*
 * RecyclerView adapter in which each item supplies its own layout resource id, and that id is also
 * the view type. onCreateViewHolder inflates a data binding for that layout, and onBindViewHolder
 * stores the item in the binding under the item's variable id and runs the bindings at once. The
 * list mutators change only the backing list and never notify, so callers must call a notify
 * method afterwards. Row clicks go to one shared listener with the adapter position.
 */
package com.base.library.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 基于DataBinding的多类型Adapter，viewType即Item的布局
 **/
public class MultiTypeAdapter extends RecyclerView.Adapter<MultiTypeAdapter.ItemViewHolder> {
    private List<IItem> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Because the view type is the layout id, items with the same layout share recycled
        // holders.
        return items.get(position).getLayout();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        IItem item = items.get(position);
        holder.binding.setVariable(item.getVariableId(), item);
        // Running the bindings now, instead of on the next frame, keeps a recycled row from
        // briefly showing the previous item's values.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void clearItems() {
        items.clear();
    }

    public void addItem(IItem item) {
        items.add(item);
    }

    public void addItem(IItem item, int index) {
        items.add(index, item);
    }

    public void addItems(List<IItem> list) {
        items.addAll(list);
    }

    public void setItem(IItem item, int index) {
        items.set(index, item);
    }

    public void removeItem(IItem item) {
        // Removes only the first element equal to item under equals; nothing happens if none
        // matches.
        items.remove(item);
    }

    public void removeItem(int index) {
        items.remove(index);
    }

    public int findPos(IItem item) {
        // Returns -1 when the item is not in the list.
        return items.indexOf(item);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding binding;

        ItemViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // 状态Item的binding会在绑定时设置自己的点击事件
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row was
                        // removed before the click was handled.
                        onItemClickListener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * getLayout must be a data binding layout id, and getVariableId the id of the layout variable
     * that receives the item.
     */
    public interface IItem {
        int getLayout();

        int getVariableId();
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }
}
