/*
 * Exposes the add-worker form's widgets so a presenter can read and fill them. It has text inputs
 * for name, account, password, user ID, ID card, mobile, address, callback, salary and royalties.
 * It has text views for job, workshop, time, status, gender and role, plus the head image and the
 * submit button.
 */
package com.talbeto.project.ui.boss.view;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public interface AddWorkersView {

    TextView getTvSubmit();

    EditText getEtName();

    EditText getEtAccount();

    EditText getEtPassword1();

    EditText getEtUserId();

    TextView getTvJobs();

    TextView getTvWorkshop();

    TextView getTvTime();

    TextView getTvStatus();

    TextView getTvGender();

    TextView getTvRole();

    EditText getEtIDCard();

    EditText getEtMobile();

    EditText getEtAddress();

    EditText getEtCallBack();

    ImageView getIvHead();


    EditText getEtSalary();

    EditText getEtPyalties();

}
