/* Stand-in for XUI's MaterialSpinner (library not served by any registry): only the members this app calls. */
package com.xuexiang.xui.widget.spinner.materialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/** A text view that drops down its items on click; a picked item becomes its text and is reported to a. */
public class MaterialSpinner extends AppCompatTextView {
    /** Told about the item the user picks. */
    public OnItemSelectedListener a;
    private final List<Object> mItems = new ArrayList<>();
    private ListPopupWindow mPopup;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDropDown();
            }
        });
    }

    /** Sets the items. */
    public <T> void j(List<T> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
    }

    private void showDropDown() {
        if (mItems.isEmpty() || !isEnabled()) {
            return;
        }
        mPopup = new ListPopupWindow(getContext());
        mPopup.setAnchorView(this);
        mPopup.setModal(true);
        mPopup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, mItems));
        mPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SuppressWarnings("unchecked")
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item = mItems.get(position);
                setText(String.valueOf(item));
                mPopup.dismiss();
                if (a != null) {
                    a.onItemSelected(MaterialSpinner.this, position, id, item);
                }
            }
        });
        mPopup.show();
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(MaterialSpinner view, int position, long id, T item);
    }
}
