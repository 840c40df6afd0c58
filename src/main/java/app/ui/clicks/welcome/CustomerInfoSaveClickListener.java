package app.ui.clicks.welcome;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.talbeto.project.ui.welcome.CustomerInfoActivity;

/**
 * CustomerInfoActivity 对话框保存点击监听
 *
 * Click handler for the car rate dialog's submit button. In showCarRateDialog the three EditTexts
 * are the percentage fields, gender holds the car number and type holds gid.
 */
public final class CustomerInfoSaveClickListener implements View.OnClickListener {

    public final CustomerInfoActivity activity ;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final EditText addressInput;
    /**
     * gender and type are fixed when the listener is built, so later changes to the selection do
     * not reach it.
     */
    public final String gender;
    public final int type;
    public final AlertDialog dialog;

    public CustomerInfoSaveClickListener(CustomerInfoActivity activity, EditText nameInput,
                                         EditText phoneInput, EditText addressInput,
                                         String gender, int type, AlertDialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.gender = gender;
        this.type = type;
        this.dialog = dialog;
    }

    /**
     * Forwards to submitCarRate with the three inputs, both fixed values, the dialog and the
     * clicked view.
     */
    @Override
    public void onClick(View v) {
        // Delegates all validation and submission to submitCarRate.
        activity.submitCarRate(nameInput, phoneInput, addressInput, gender, type, dialog, v);
    }
}
