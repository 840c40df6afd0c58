/*
 * Ties the name, code and count inputs, a price label, one order item from a settled work order
 * and its dialog to a single click. On click it forwards them with the clicked view to the
 * activity's saveProjectItem.
 */
package app.ui.clicks.documents;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talbeto.project.ui.activity.PaidWorkOrderActivity;
import com.talbeto.project.ui.response.SettlementedDetailByOId;

/**
 * 已完结工单 项目列表 点击监听
 *
 */

public final class PaidOrderItemClickListener implements View.OnClickListener
{
    public final PaidWorkOrderActivity activity;
    public final EditText nameInput;
    public final EditText codeInput;
    public final EditText countInput;
    /**
     * The price is held as a TextView, not an EditText, so this listener gives the activity a
     * label to read or set, not an input field.
     */
    public final TextView priceView;
    /**
     * The order item this dialog edits, kept by reference from the settled-detail response type.
     */
    public final SettlementedDetailByOId.DataBean.OrderItemListBean orderItem;
    public final AlertDialog dialog;


    public PaidOrderItemClickListener(PaidWorkOrderActivity activity,
                                      EditText nameInput,
                                      EditText codeInput,
                                      EditText countInput,
                                      TextView priceView,
                                      SettlementedDetailByOId.DataBean.OrderItemListBean orderItem,
                                      AlertDialog dialog)
    {
        this.activity = activity;
        this.nameInput = nameInput;
        this.codeInput = codeInput;
        this.countInput = countInput;
        this.priceView = priceView;
        this.orderItem = orderItem;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        // The dialog comes after the order item here, whereas the constructor also takes it last,
        // so the constructor order and the call order line up.
        activity.saveProjectItem(nameInput, codeInput, countInput, priceView, orderItem, dialog, v);
    }
}
