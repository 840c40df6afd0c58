package app.ui.clicks.welcome;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.talbeto.project.ui.welcome.CustomerInfoActivity;

/**
 * CustomerInfoActivity 对话框点击监听
 *
 * Click handler for the name and phone dialog's submit button. It holds its inputs until the click
 * and delegates to the activity.
 */
public final class CustomerInfoDialogClickListener implements View.OnClickListener {

    public final CustomerInfoActivity activity;
    public final EditText nameInput;
    public final EditText phoneInput;
    /**
     * The car number. An empty value makes submitCustomerInfo update only name and phone.
     * value is fixed at construction; a different value needs a new listener.
     */
    public final String value;
    public final AlertDialog dialog;

    public CustomerInfoDialogClickListener(CustomerInfoActivity activity, EditText nameInput,
                                           EditText phoneInput, String value,
                                           AlertDialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.value = value;
        this.dialog = dialog;
    }

    /**
     * Forwards name, phone, value, dialog and the clicked view to submitCustomerInfo.
     */
    @Override
    public void onClick(View v) {
        activity.submitCustomerInfo(nameInput, phoneInput, value, dialog, v);
    }

}
