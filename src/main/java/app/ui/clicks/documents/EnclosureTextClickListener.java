/*
 * Captures a name label, a remark input, a price label, the dialog and the attachment record. On
 * click it forwards them with the clicked view to the activity's savePartInfo.
 */
package app.ui.clicks.documents;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talbeto.project.ui.activity.EnclosureActivity;
import com.talbeto.project.ui.response.AttachmentDetailsResponse;

/**
 * 附件对话框点击监听，转发给 EnclosureActivity#savePartInfo
 *
 */

public final class EnclosureTextClickListener implements View.OnClickListener
{
    public final EnclosureActivity activity;
    /**
     * The name and price are plain TextViews here, unlike the editable name in the other
     * attachment listener, so the remark is the only EditText.
     */
    public final TextView nameView;
    public final EditText remarkInput;
    public final TextView priceView;
    public final AlertDialog dialog;
    public final AttachmentDetailsResponse.DataBean attachment;


    public EnclosureTextClickListener(EnclosureActivity activity,
                                      TextView nameView,
                                      EditText remarkInput,
                                      TextView priceView,
                                      AlertDialog dialog,
                                      AttachmentDetailsResponse.DataBean attachment)
    {
        this.activity = activity;
        this.nameView = nameView;
        this.remarkInput = remarkInput;
        this.priceView = priceView;
        this.dialog = dialog;
        this.attachment = attachment;
    }

    @Override
    public void onClick(View v)
    {
        // All the arguments come from the constructor, and the listener keeps no state between
        // clicks.
        activity.savePartInfo(nameView, remarkInput, priceView, dialog, attachment, v);
    }
}
