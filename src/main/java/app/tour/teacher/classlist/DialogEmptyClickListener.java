/*
 * Shared, stateless dialog button listener whose onClick does nothing, for buttons that need a
 * listener but no action.
 */
package app.tour.teacher.classlist;

import android.content.DialogInterface;

public final class DialogEmptyClickListener implements DialogInterface.OnClickListener {
    public static final DialogEmptyClickListener instance = new DialogEmptyClickListener();
    @Override
    public final void onClick(DialogInterface d, int w){}
}
