/*
 * Implements AdapterView's item click callback. onItemClick throws a NullPointerException on every
 * click, since throw null does that.
 */
package online.pelviro.qxt.common_base.treelist;

import android.view.View;
import android.widget.AdapterView;

public class TreeListItemClickListener implements AdapterView.OnItemClickListener {
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        throw null;
    }
}
