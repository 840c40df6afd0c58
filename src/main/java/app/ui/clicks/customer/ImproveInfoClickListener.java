/*
 * Captures two check boxes, a list of selected items and the open dialog. On click it passes them
 * with the clicked view to the activity's confirmCarModelSelection, which is left to read the
 * boxes and handle the dialog.
 */
package app.ui.clicks.customer;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import com.talbeto.project.ui.customer.ImproveInfoActivity;

import java.util.List;

/**
 * 完善信息 对话框点击监听
 *
 */

public final class ImproveInfoClickListener implements View.OnClickListener
{
    public final ImproveInfoActivity activity;
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    /**
     * A raw List with no element type, so the compiler does not check what it holds.
     */
    public final List selectedItems;
    public final AlertDialog dialog;


    public ImproveInfoClickListener(ImproveInfoActivity activity,
                                    CheckBox firstCheckBox,
                                    CheckBox secondCheckBox,
                                    List selectedItems,
                                    AlertDialog dialog)
    {
        this.activity = activity;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.selectedItems = selectedItems;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        // The listener keeps no state of its own, so every click forwards the same references
        // given to the constructor.
        activity.confirmCarModelSelection(firstCheckBox, secondCheckBox, selectedItems, dialog, v);
    }
}
