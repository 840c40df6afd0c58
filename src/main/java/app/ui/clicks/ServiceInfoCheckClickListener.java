/*
 * Holds the name, code and count inputs and a check box passed to the constructor, and on each
 * click hands them with the clicked view to the fragment's saveProjectEdit. Because it passes the
 * widgets themselves, the fragment reads their contents at click time, not at construction.
 */
package app.ui.clicks;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.talbeto.project.ui.ServiceInfoFragment;

/**
 * 点击监听，转发给 ServiceInfoFragment#saveProjectEdit
 *
 */

public final class ServiceInfoCheckClickListener implements View.OnClickListener
{
    public final ServiceInfoFragment fragment;
    public final EditText nameInput;
    public final EditText codeInput;
    public final EditText countInput;
    public final CheckBox selectCheckBox;

    public ServiceInfoCheckClickListener(ServiceInfoFragment fragment,
                                  EditText nameInput,
                                  EditText codeInput,
                                  EditText countInput,
                                  CheckBox selectCheckBox)
    {
        this.fragment = fragment;
        this.nameInput = nameInput;
        this.codeInput = codeInput;
        this.countInput = countInput;
        this.selectCheckBox = selectCheckBox;
    }

    @Override
    public void onClick(View v)
    {
        // The clicked view is passed last, after the widgets, matching the order of
        // saveProjectEdit's parameters.
        fragment.saveProjectEdit(nameInput, codeInput, countInput, selectCheckBox, v);
    }
}
