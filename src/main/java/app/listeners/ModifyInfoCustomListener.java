/*
 * Shared CustomListener whose customLayout does nothing, so the view it is given is left
 * untouched.
 */
package app.listeners;

import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;

public final class ModifyInfoCustomListener implements CustomListener {
    public static final ModifyInfoCustomListener INSTANCE = new ModifyInfoCustomListener();

    @Override
    public final void customLayout(View view) {
    }
}
