/*
 * Finishes the invoice manager activity when the bound view is clicked, holding only the activity
 * given at construction.
 */
package app.listeners;

import android.view.View;

import online.pelviro.qxt.module_parent.activity.InvoiceManagerActivity;

public final class InvoiceManagerCloseListener implements View.OnClickListener{

    public final InvoiceManagerActivity activity;

    public InvoiceManagerCloseListener(InvoiceManagerActivity activity){
        this.activity =activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
