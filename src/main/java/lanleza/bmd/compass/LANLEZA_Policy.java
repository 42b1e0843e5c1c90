/*
 * Shows a full-screen screen with a header and a back button, and loads a fixed web address into a
 * WebView. While each page loads, a progress dialog is shown: onPageStarted shows it and
 * onPageFinished dismisses it. Because a WebViewClient is set, links opened from the page load
 * inside this WebView rather than in an external browser. The back button takes the normal back
 * path.
 */
package lanleza.bmd.compass;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import lanleza.bmd.compass.Language.BaseActivity;
import lanleza.bmd.compass.utils.LANLEZA_Helper;

public class LANLEZA_Policy extends BaseActivity {

    WebView webView;
    ProgressDialog p;
    RelativeLayout header;
    ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lanleza_policy);
        // Here the full-screen flag is added after setContentView, unlike in the Info screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        webView=findViewById(R.id.web);

        // One dialog is created and reused across all page loads.
        p=new ProgressDialog(LANLEZA_Policy.this);
        p.setMessage("Loading...");

        header=findViewById(R.id.header);
        back=findViewById(R.id.back);

        LANLEZA_Helper.getHeightAndWidth(LANLEZA_Policy.this);

        LANLEZA_Helper.setSize(header,1080,150,true);
        LANLEZA_Helper.setSize(back,90,90,true);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The client is set before loadUrl so that the first load triggers both callbacks.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
               p.show();

                // The dialog is shown before the default onPageStarted handling.
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                p.dismiss();

                super.onPageFinished(view, url);
            }
        });

        webView.loadUrl("https://docs.google.com/document/d/e/2PACX-1vQ5r_24j2mS64USCSaDTEc5i2_3Q-QxMMaiaWOjJCuf5rjF-SMhrLPY7t_t8fHxTMeXWj8VmTzCwc9g/pub");

    }
}
