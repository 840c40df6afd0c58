package app.ui.clicks.welcome;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.talbeto.project.ui.welcome.CustomerInfoActivity;

/**
 * Click handler for the car rate dialog's submit button. In showCarRateDialog the three EditTexts
 * are the percentage fields, gender holds the car number and type holds gid.
 */
public class CustomerInfoSaveClickListener implements View.OnClickListener {

    private final CustomerInfoActivity activity ;
    private final EditText nameInput;
    private final EditText phoneInput;
    private final EditText addressInput;
    private final String gender;
    private final int type;
    private final AlertDialog dialog;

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

    @Override
    public void onClick(View v) {
        // Delegates all validation and submission to submitCarRate.
        activity.submitCarRate(nameInput, phoneInput, addressInput, gender, type, dialog, v);
    }
}
