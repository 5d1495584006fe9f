/*
 * A second shared dialog button listener with the same behaviour: its onClick ignores both the
 * dialog and the which argument.
 */
package app.tour.teacher.classlist;

import android.content.DialogInterface;

public final class DialogEmptyClickListenerAlt implements DialogInterface.OnClickListener {
    public static final DialogEmptyClickListenerAlt instance = new DialogEmptyClickListenerAlt();
    @Override
    public final void onClick(DialogInterface d, int w){}
}
