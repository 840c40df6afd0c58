package app.ui.clicks.welcome;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.talbeto.project.ui.welcome.CustomerInfoActivity;

/**
 * Click handler for the name and phone dialog's submit button. It holds its inputs until the click
 * and delegates to the activity.
 */
public class CustomerInfoDialogClickListener implements View.OnClickListener {

    private final CustomerInfoActivity activity;
    private final EditText nameInput;
    private final EditText phoneInput;
    /**
     * The car number. An empty value makes submitCustomerInfo update only name and phone.
     */
    private final String value;
    private final AlertDialog dialog;

    public CustomerInfoDialogClickListener(CustomerInfoActivity activity, EditText nameInput,
                                           EditText phoneInput, String value,
                                           AlertDialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.value = value;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.submitCustomerInfo(nameInput, phoneInput, value, dialog, v);
    }

}
