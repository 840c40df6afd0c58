/*
 * Binds seven inputs for a part's quantity, price, discount, amount, serial, remark and warranty,
 * plus the part record they belong to. On click it hands all of them with the clicked view to the
 * fragment's savePartEdit. Every field is final and set once in the constructor, so one listener
 * instance stays tied to one part record.
 */
package app.ui.clicks;

import android.view.View;

import com.talbeto.project.ui.ServiceInfoFragment;
import com.talbeto.project.ui.bean.ServiceInfoBean;
import com.talbeto.project.widget.ClearEditText;

/**
 * 配件编辑点击监听，转发给 ServiceInfoFragment#savePartEdit
 *
 */

public final class ServiceInfoPartClickListener implements View.OnClickListener
{

    public final ServiceInfoFragment fragment;
    public final ClearEditText quantityInput;
    public final ClearEditText priceInput;
    public final ClearEditText discountInput;
    public final ClearEditText amountInput;
    public final ClearEditText serialInput;
    public final ClearEditText remarkInput;
    public final ClearEditText warrantyInput;
    /**
     * The part record the inputs edit, kept by reference, so the fragment receives the same object
     * the listener was built with.
     */
    public final ServiceInfoBean.OrderItemsBean.OrderPartListBean partItem;

    public ServiceInfoPartClickListener(ServiceInfoFragment fragment,
                                 ClearEditText quantityInput,
                                 ClearEditText priceInput,
                                 ClearEditText discountInput,
                                 ClearEditText amountInput,
                                 ClearEditText serialInput,
                                 ClearEditText remarkInput,
                                 ClearEditText warrantyInput,
                                 ServiceInfoBean.OrderItemsBean.OrderPartListBean partItem)
    {
        this.fragment = fragment;
        this.quantityInput = quantityInput;
        this.priceInput = priceInput;
        this.discountInput = discountInput;
        this.amountInput = amountInput;
        this.serialInput = serialInput;
        this.remarkInput = remarkInput;
        this.warrantyInput = warrantyInput;
        this.partItem = partItem;
    }

    @Override
    public void onClick(View v)
    {
        // The argument order must match savePartEdit's parameter list, and all seven inputs are
        // ClearEditText, so swapping two of them would still compile.
        fragment.savePartEdit(quantityInput, priceInput, discountInput,
                amountInput, serialInput, remarkInput, warrantyInput,
                partItem, v);
    }
}
