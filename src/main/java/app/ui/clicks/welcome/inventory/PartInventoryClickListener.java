/*
 * Captures the code, name and quantity inputs of a dialog plus the dialog itself. On click it
 * forwards them with the clicked view to the fragment's submitFilter.
 */
package app.ui.clicks.welcome.inventory;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.talbeto.project.ui.welcome.fragment.PartInventoryFragment;

/**
 * PartInventoryFragment 对话框点击监听
 *
 */

public final class PartInventoryClickListener implements View.OnClickListener
{

    public final PartInventoryFragment fragment;
    /**
     * Code comes before name here, the reverse of the service-info listener, so callers must pass
     * them in this order.
     */
    public final EditText codeInput;
    public final EditText nameInput;
    public final EditText quantityInput;
    public final AlertDialog dialog;

    public PartInventoryClickListener(PartInventoryFragment fragment,
                               EditText codeInput,
                               EditText nameInput,
                               EditText quantityInput,
                               AlertDialog dialog)
    {
        this.fragment = fragment;
        this.codeInput = codeInput;
        this.nameInput = nameInput;
        this.quantityInput = quantityInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {
        fragment.submitFilter(codeInput, nameInput, quantityInput, dialog, v);
    }
}
