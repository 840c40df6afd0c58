/*
 * Screen that hosts the video capture fragment inside fragment_container.
 */
package com.talbeto.project.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;

import com.talbeto.project.R;
import com.talbeto.project.ui.view.cjt2325.ViedioFragment;

public class TakeVideosActivity  extends FragmentActivity {


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos);

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, new ViedioFragment()).commit();
        }
    }
}
