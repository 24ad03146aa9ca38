/*
 * Confirm dialog that shows a fixed privacy-policy title and prompt above a WebView loading
 * privacy_policy.html from the app assets, and forwards agree and cancel taps to the two listeners
 * given to the constructor.
 */
package com.solrivia.nx.app.core.popup.privacy_policy;

import android.content.Context;
import android.webkit.WebView;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.solrivia.nx.app.core.R;

public class PrivacyPolicyPopup extends ConfirmPopupView {
    private WebView mWebView;

    public PrivacyPolicyPopup(Context context, OnConfirmListener listener, OnCancelListener cancelListener) {
        super(context);
        // Swaps in the layout that holds web_view, which initPopupContent looks up.
        bindLayout(R.layout.base_privacy_policy_popup);
        setTitleContent("用户隐私协议", "请您务必审慎阅读、充分理解《隐私政策》各条款，如您同意，" +
                "请点击“同意”开始接受我们的服务。", null);
        setListener(listener, cancelListener);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        mWebView = findViewById(R.id.web_view);
        mWebView.loadUrl("file:///android_asset/privacy_policy.html");
    }
}
