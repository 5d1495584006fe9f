/*
 * Declares a bottom-sheet dialog subclass with no members; its protected constructor passes a null
 * context to the superclass.
 */
package online.pelviro.qxt.module_parent.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SubsidyBottomSheetDialog extends BottomSheetDialog {

    protected SubsidyBottomSheetDialog() {
        super(null);

    }
}
