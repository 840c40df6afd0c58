/*
 * Captures two check boxes, the data returned from a car image upload and a remark field. On click
 * it forwards them with the clicked view to the scan activity's confirmCarModelSelection.
 */
package app.ui.clicks.customer;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.talbeto.project.ui.customer.ScanCustomerInfoActivity;
import com.talbeto.project.ui.response.UploadCarImgResponse;

/**
 * 客户扫描点击监听
 *
 */

public final class ScanCustomerClickListener implements View.OnClickListener
{
    public final ScanCustomerInfoActivity activity;
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    /**
     * The upload response data is kept by reference as passed in, so the activity receives the
     * same object the listener was built with.
     */
    public final UploadCarImgResponse.DataBean carImage;
    public final EditText remarkInput;

    public ScanCustomerClickListener(ScanCustomerInfoActivity activity,
                              CheckBox firstCheckBox,
                              CheckBox secondCheckBox,
                              UploadCarImgResponse.DataBean carImage,
                              EditText remarkInput)
    {
        this.activity = activity;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.carImage = carImage;
        this.remarkInput = remarkInput;
    }

    @Override
    public void onClick(View v)
    {
        // This method has the same name as the one in the improve-info listener, but it belongs to
        // a different activity and takes a different parameter list.
        activity.confirmCarModelSelection(firstCheckBox, secondCheckBox, carImage, remarkInput, v);
    }
}
