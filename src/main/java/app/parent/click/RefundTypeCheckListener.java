/*
 * Maps the checked refund type radio button to a payment status from the fragment's options array,
 * then reloads the refund list from page 1.
 */
package app.parent.click;

import android.widget.RadioGroup;

import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.fragment.StudentOrderRefundFragment;

public final class RefundTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    private final StudentOrderRefundFragment fragment;

    public RefundTypeCheckListener(StudentOrderRefundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Buttons rb_type1 to rb_type4 pick indices 0 to 3, so paymentStatusOptions needs at least
        // four entries. An unknown id keeps the previous status.
        if (checkedId == R.id.rb_type1) {
            fragment.paymentStatus = fragment.paymentStatusOptions[0];
        } else if (checkedId == R.id.rb_type2) {
            fragment.paymentStatus = fragment.paymentStatusOptions[1];
        } else if (checkedId == R.id.rb_type3) {
            fragment.paymentStatus = fragment.paymentStatusOptions[2];
        } else if (checkedId == R.id.rb_type4) {
            fragment.paymentStatus = fragment.paymentStatusOptions[3];
        }
        // The page resets on every check change, even an unmatched one, so a new filter never
        // continues an old page count.
        fragment.pageIndex = 1;
        fragment.loadRefundList(0);
    }
}
