/* Stand-in for XUI's BaseListAdapter (library not served by any registry): only the members this app calls. */
package com.xuexiang.xui.adapter.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** ListView/GridView adapter: rows are inflated from b(), their holder made by c(View) and bound by a(holder, item, position). */
public abstract class BaseListAdapter extends BaseAdapter {
    private final List<Object> mData = new ArrayList<>();
    public Context b;

    public BaseListAdapter(Context context, List<?> data) {
        this.b = context;
        if (data != null) {
            mData.addAll(data);
        }
    }

    /** Binds one row. */
    public abstract void a(Object holder, Object item, int position);

    /** Layout id of a row. */
    public abstract int b();

    /** Makes the holder for a newly inflated row. */
    public abstract Object c(View convertView);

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
            convertView = LayoutInflater.from(b).inflate(b(), parent, false);
            holder = c(convertView);
            convertView.setTag(holder);
        } else {
            holder = convertView.getTag();
        }
        a(holder, getItem(position), position);
        return convertView;
    }
}
