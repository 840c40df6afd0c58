/*
 * Gathers a payment dialog and its amount, remark, receipt and account inputs. On click it passes
 * them with the clicked view to the presenter's submitRebate, rather than to an activity or
 * fragment.
 */
package app.ui.clicks.payment;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.talbeto.project.ui.presenter.WorkOrderPaymentPresenter;

/**
 * 付款 点击监听
 *
 */

public final class PaymentClickListener implements View.OnClickListener {
    public final WorkOrderPaymentPresenter presenter;
    public final AlertDialog dialog;
    public final EditText amountInput;
    public final EditText remarkInput;
    public final EditText receiptInput;
    public final EditText accountInput;

    public PaymentClickListener(WorkOrderPaymentPresenter presenter,
                                AlertDialog dialog,
                                EditText amountInput,
                                EditText remarkInput,
                                EditText receiptInput,
                                EditText accountInput) {
        this.presenter = presenter;
        this.dialog = dialog;
        this.amountInput = amountInput;
        this.remarkInput = remarkInput;
        this.receiptInput = receiptInput;
        this.accountInput = accountInput;
    }

    @Override
    public void onClick(View v) {
        // The dialog comes first, as in the constructor, and the four inputs are all EditText, so
        // swapping two of them would still compile.
        presenter.submitRebate(dialog, amountInput, remarkInput, receiptInput, accountInput, v);
    }
}
