/* Stand-in for XUI's BaseTagAdapter (library not served by any registry): only the members this app calls. */
package com.xuexiang.xui.widget.flowlayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** Adapter of a FlowTagLayout: tags are inflated from b(), their holder made by c(View) and bound by a(holder, item, position). */
public abstract class BaseTagAdapter extends BaseAdapter {
    private final List<Object> mData = new ArrayList<>();
    private final Context mContext;

    public BaseTagAdapter(Context context) {
        this.mContext = context;
    }

    /** Binds one tag. */
    public abstract void a(Object holder, Object item, int position);

    /** Layout id of a tag. */
    public abstract int b();

    /** Makes the holder for a newly inflated tag. */
    public abstract Object c(View convertView);

    /** Appends the tags and refreshes the layout. */
    public void d(List<?> list) {
        if (list != null) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(b(), parent, false);
            holder = c(convertView);
            convertView.setTag(holder);
        } else {
            holder = convertView.getTag();
        }
        a(holder, getItem(position), position);
        return convertView;
    }
}
