/*
 * Captures a name input, a remark input, the dialog holding them and the attachment record being
 * edited. On click it forwards all of them with the clicked view to the activity's saveItemPrice.
 */
package app.ui.clicks.documents;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.talbeto.project.ui.activity.EnclosureActivity;
import com.talbeto.project.ui.response.AttachmentDetailsResponse;

/**
 * 附件对话框点击监听，转发给 EnclosureActivity#saveItemPrice
 *
 */

public final class EnclosureDataClickListener implements View.OnClickListener
{

    public final EnclosureActivity activity;
    public final EditText nameInput;
    public final EditText remarkInput;
    public final AlertDialog dialog;
    public final AttachmentDetailsResponse.DataBean attachment;


    public EnclosureDataClickListener(EnclosureActivity activity,
                                      EditText nameInput,
                                      EditText remarkInput,
                                      AlertDialog dialog,
                                      AttachmentDetailsResponse.DataBean attachmentItem)
    {
        this.activity = activity;
        this.nameInput = nameInput;
        this.remarkInput = remarkInput;
        this.dialog = dialog;
        // The constructor parameter is named attachmentItem, but its value is stored in the
        // attachment field.
        this.attachment = attachmentItem;
    }

    @Override
    public void onClick(View v)
    {
        // The dialog is passed along to the activity, and this listener never dismisses it itself.
        activity.saveItemPrice(nameInput, remarkInput, dialog, attachment, v);
    }
}
