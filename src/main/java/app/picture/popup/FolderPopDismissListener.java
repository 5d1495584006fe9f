/*
 * Click handler that dismisses the folder popup window passed at construction, so any view it is
 * set on closes that same popup when tapped.
 */
package app.picture.popup;

import android.view.View;

import com.luck.picture.lib.widget.FolderPopWindow;

public final class FolderPopDismissListener implements View.OnClickListener {

    public final FolderPopWindow popWindow;


    public FolderPopDismissListener(FolderPopWindow popWindow) {
        this.popWindow = popWindow;
    }


    @Override
    public final void onClick(View view) {
        popWindow.dismiss();
    }
}
