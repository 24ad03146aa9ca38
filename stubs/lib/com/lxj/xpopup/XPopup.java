// STAND-IN for XPopup (com.lxj.xpopup, not served by any registry this build reaches); written from the app's calls only.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

/** Entry point: new XPopup.Builder(context).options…().asXxx(…).show(). */
public class XPopup {

    public static class Builder {
        private final Context context;
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder dismissOnBackPressed(boolean value) {
            popupInfo.dismissOnBackPressed = value;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean value) {
            popupInfo.dismissOnTouchOutside = value;
            return this;
        }

        public Builder autoDismiss(boolean value) {
            popupInfo.autoDismiss = value;
            return this;
        }

        public Builder setPopupCallback(SimpleCallback callback) {
            popupInfo.callback = callback;
            return this;
        }

        public Builder atView(View view) {
            popupInfo.atView = view;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            popupInfo.popupPosition = position;
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            popupInfo.popupAnimation = animation;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public LoadingPopupView asLoading() {
            LoadingPopupView popupView = new LoadingPopupView(context);
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            ConfirmPopupView popupView = new ConfirmPopupView(context);
            popupView.setTitleContent(title, content, null);
            popupView.setListener(confirmListener, null);
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener) {
            ConfirmPopupView popupView = asConfirm(title, content, confirmListener);
            popupView.setListener(confirmListener, cancelListener);
            return popupView;
        }

        public ConfirmPopupView asInputConfirm(CharSequence title, CharSequence content, OnInputConfirmListener listener) {
            InputConfirmPopup popupView = new InputConfirmPopup(context, listener);
            popupView.setTitleContent(title, content, null);
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public BasePopupView asCenterList(CharSequence title, String[] data, OnSelectListener listener) {
            CenterListPopup popupView = new CenterListPopup(context, title, data, listener);
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public BasePopupView asImageViewer(ImageView srcView, int position, List<?> urls,
                                           OnSrcViewUpdateListener srcViewUpdateListener,
                                           XPopupImageLoader imageLoader) {
            ImageViewerPopupView popupView = new ImageViewerPopupView(context, srcView, position, urls,
                    srcViewUpdateListener, imageLoader);
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }

    /** Confirm box with an EditText under the content; confirm passes the typed text. */
    private static class InputConfirmPopup extends ConfirmPopupView {
        private final OnInputConfirmListener mListener;
        private EditText mInput;

        InputConfirmPopup(Context context, OnInputConfirmListener listener) {
            super(context);
            mListener = listener;
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();
            mInput = new EditText(getContext());
            mInput.setHint(hint);
            ViewGroup parent = (ViewGroup) tvContent.getParent();
            parent.addView(mInput, parent.indexOfChild(tvContent) + 1);
        }

        @Override
        protected void onConfirmClick() {
            if (mListener != null) {
                mListener.onConfirm(mInput.getText().toString());
            }
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        }
    }

    /** A title and one TextView per item; a tap reports (position, text). */
    private static class CenterListPopup extends CenterPopupView {
        private final CharSequence mTitle;
        private final String[] mData;
        private final OnSelectListener mListener;

        CenterListPopup(Context context, CharSequence title, String[] data, OnSelectListener listener) {
            super(context);
            mTitle = title;
            mData = data;
            mListener = listener;
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            LinearLayout list = new LinearLayout(getContext());
            list.setOrientation(LinearLayout.VERTICAL);
            if (mTitle != null && mTitle.length() > 0) {
                TextView title = new TextView(getContext());
                title.setText(mTitle);
                title.setTypeface(Typeface.DEFAULT_BOLD);
                title.setPadding(pad, pad, pad, pad);
                list.addView(title);
            }
            for (int i = 0; i < mData.length; i++) {
                final int position = i;
                TextView item = new TextView(getContext());
                item.setText(mData[i]);
                item.setPadding(pad, pad, pad, pad);
                item.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onSelect(position, mData[position]);
                    }
                    if (popupInfo.autoDismiss) {
                        dismiss();
                    }
                });
                list.addView(item);
            }
            // In this stub the items go into a plain LinearLayout that does not scroll, unlike
            // XPopup's list popup, which puts them in a scrollable RecyclerView, so here a long
            // list can run past the screen.
            contentContainer.addView(list);
        }
    }
}
