/*
 * Shows a full-screen exit screen whose one button calls finishAffinity, which closes this
 * activity and every activity below it in the same task that shares its affinity.
 */
package lanleza.bmd.compass;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import lanleza.bmd.compass.utils.LANLEZA_Helper;

public class LANLEZA_Exit extends Activity {
    ImageView yes;
    RelativeLayout lay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.lanleza_exit_dialog);

        yes=findViewById(R.id.ivok);

        lay = findViewById(R.id.lay);

        // getHeightAndWidth runs before the setSize calls, the same order the other screens in
        // this package use.
        LANLEZA_Helper.getHeightAndWidth(LANLEZA_Exit.this);

        LANLEZA_Helper.setSize(yes,480,100,true);

        LANLEZA_Helper.setSize(lay,1080,150,true);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity is used instead of finish so that the screens beneath this one
                // close too.
                finishAffinity();

            }
        });
    }
}
