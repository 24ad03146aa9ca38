// STAND-IN for XPopup (com.lxj.xpopup, not served by any registry this build reaches); written from the app's calls only.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

/**
 * A popup shown as a dimmed full-size layer over the activity's content view. On the first show the layouts
 * (getPopupLayoutId, then getImplLayoutId inside it) are inflated, then initPopupContent() and onCreate() run
 * once; every show calls onShow(). Dismissing removes the layer, then calls onDismiss(), the builder's
 * SimpleCallback and the dismissWith action. Tapping outside the content or pressing back dismisses it unless
 * the builder turned that off.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    /** Holds the popup's own views; sized and placed by contentLayoutParams(). */
    protected FrameLayout contentContainer;
    private boolean mCreated;
    private boolean mShowing;
    private OnBackPressedCallback mBackCallback;
    private Runnable mAfterDismiss;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
        setClickable(true);
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        });
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        contentContainer.setBackgroundColor(Color.WHITE);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getPopupLayoutId() {
        return 0;
    }

    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Where the content sits in the full-size layer; centred by default. */
    protected FrameLayout.LayoutParams contentLayoutParams(ViewGroup host) {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    public BasePopupView show() {
        if (mShowing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        ViewGroup host = activity.findViewById(android.R.id.content);
        boolean first = !mCreated;
        if (first) {
            inflateContent();
        }
        contentContainer.setLayoutParams(contentLayoutParams(host));
        if (contentContainer.getParent() == null) {
            addView(contentContainer);
        }
        host.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mShowing = true;
        if (activity instanceof ComponentActivity) {
            mBackCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (popupInfo.dismissOnBackPressed) {
                        dismiss();
                    }
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(mBackCallback);
        }
        if (first) {
            mCreated = true;
            initPopupContent();
            onCreate();
        }
        onShow();
        return this;
    }

    private void inflateContent() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ViewGroup parent = contentContainer;
        if (getPopupLayoutId() != 0) {
            View outer = inflater.inflate(getPopupLayoutId(), contentContainer, false);
            contentContainer.addView(outer);
            if (outer instanceof ViewGroup) {
                parent = (ViewGroup) outer;
            }
        }
        if (getImplLayoutId() != 0) {
            parent.addView(inflater.inflate(getImplLayoutId(), parent, false));
        }
    }

    public void dismiss() {
        Runnable after = mAfterDismiss;
        mAfterDismiss = null;
        if (mShowing) {
            mShowing = false;
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            if (mBackCallback != null) {
                mBackCallback.remove();
                mBackCallback = null;
            }
            onDismiss();
            if (popupInfo.callback != null) {
                popupInfo.callback.onDismiss();
            }
        }
        if (after != null) {
            after.run();
        }
    }

    /** Dismisses, then runs the action. */
    public void dismissWith(Runnable action) {
        mAfterDismiss = action;
        dismiss();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
