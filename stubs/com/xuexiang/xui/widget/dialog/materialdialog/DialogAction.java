/* Stand-in for XUI's DialogAction (library not served by any registry): only the members this app calls. */
package com.xuexiang.xui.widget.dialog.materialdialog;

/** Which dialog button was pressed. */
public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
