/*
 * Shows the main screen from the lie_dete layout and makes each click of its share button show a
 * new Dialog fragment, added under AllCons.TAG by the support fragment manager.
 */
package detector.com.lie.Basics;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import detector.com.lie.Fragm.Dialog;
import detector.com.lie.Helpe.AllCons;
import detector.com.lie.R;

/**
 * Launcher activity: the main screen, whose share button opens the share sheet.
 */
public class LieDete extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lie_dete);
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The tag is how the shown sheet is found again; DialogTest looks it up with
                // findFragmentByTag.
                new Dialog().show(getSupportFragmentManager(), AllCons.TAG);
            }

        });
    }
}
