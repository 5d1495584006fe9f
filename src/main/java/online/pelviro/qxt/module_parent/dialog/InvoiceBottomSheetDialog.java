/*
 * Shows a bottom sheet that lists invoices and closes only when one is picked or the add row is
 * tapped. Each choice is reported to chooseListener before dismiss(). The constructor builds the
 * layout, the adapter and both click handlers first, and only then adds the caller's items to the
 * invoices field that the adapter was given.
 */
package online.pelviro.qxt.module_parent.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import online.pelviro.qxt.common_base.entity.InvoiceModelItem;
import online.pelviro.qxt.module_parent.R;
import online.pelviro.qxt.module_parent.adapter.InvoiceListAdapter;

public class InvoiceBottomSheetDialog extends BottomSheetDialog {


    /**
     * Row clicks look up the picked invoice here by the adapter position, so the rows must stay in
     * the same order as this list.
     */
    public List<InvoiceModelItem> invoices = new ArrayList<>();
    public Context context;
    /**
     * The constructor does not set this. It must be assigned before the user taps anything,
     * because both handlers call it without a null check.
     */
    public OnInvoiceChooseClick chooseListener;
    public InvoiceBottomSheetDialog(@NonNull Context context, List<InvoiceModelItem> list) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_invoice_bottom_sheet, null);
        setContentView(view);
        // With both flags off, back presses and touches outside the sheet leave it open. The two
        // click handlers below are the only places here that dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        BaseQuickAdapter adapter = new InvoiceListAdapter(invoices);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);


        adapter.setOnItemClickListener((quickAdapter, itemView, position) -> {
            // The listener is notified before dismiss(), so the callback runs while the sheet is
            // still showing.
            chooseListener.onInvoiceChosen(invoices.get(position));
            dismiss();
        });


        RelativeLayout layout = view.findViewById(R.id.rl_add_invoice);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseListener.onAddInvoice();
                dismiss();
            }
        });


        // A null list leaves invoices empty, so only the add row can be used.
        if(list != null){
            invoices.addAll(list);
        }
    }

    public interface OnInvoiceChooseClick{

        void onAddInvoice();

        void onInvoiceChosen(InvoiceModelItem invoiceModelItem);
    }


}
