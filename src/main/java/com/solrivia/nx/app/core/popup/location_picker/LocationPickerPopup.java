/*
 * Shows a map in a centered popup and turns a point on it into a GeoPoint plus its full address.
 * Confirm reads the pixel at the bottom-right corner of the location image, converts it to map
 * coordinates and stores it in mGeoPoint. It then starts a TGeoDecode reverse lookup with this
 * popup as its listener. onGeoDecodeResult either hands that stored point and the address name to
 * OnLocationSetListener and closes the popup, or shows a toast and leaves it open for another try.
 */
package com.solrivia.nx.app.core.popup.location_picker;

import android.content.Context;
import android.widget.ImageView;
import android.widget.Toast;

import com.lxj.xpopup.core.CenterPopupView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.solrivia.nx.app.core.R;
import com.tianditu.android.maps.GeoPoint;
import com.tianditu.android.maps.MapView;
import com.tianditu.android.maps.TGeoAddress;
import com.tianditu.android.maps.TGeoDecode;

public class LocationPickerPopup extends CenterPopupView implements TGeoDecode.OnGeoResultListener {
    private MapView mMapView;
    private ImageView mIvLocation;
    private QMUIRoundButton mBtnCancel;
    private QMUIRoundButton mBtnConfirm;

    private OnLocationSetListener mListener;

    /**
     * Point taken at the last confirm tap, kept so that onGeoDecodeResult reports the same point
     * the lookup was started for.
     */
    private GeoPoint mGeoPoint;

    public LocationPickerPopup(Context context, OnLocationSetListener listener) {
        super(context);
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.location_picker_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mMapView = findViewById(R.id.map_view);
        mIvLocation = findViewById(R.id.iv_location);
        mBtnCancel = findViewById(R.id.btn_cancel);
        mBtnConfirm = findViewById(R.id.btn_confirm);

        mBtnCancel.setChangeAlphaWhenPress(true);
        mBtnConfirm.setChangeAlphaWhenPress(true);

        //关闭
        mBtnCancel.setOnClickListener(v -> dismiss());

        //保存并关闭
        mBtnConfirm.setOnClickListener(v -> {
            // x is the image's right edge (left plus width) and y its bottom edge, both in the
            // pixel coordinates of the image's parent.
            int x = mIvLocation.getLeft() + mIvLocation.getWidth();
            int y = mIvLocation.getBottom();

            mGeoPoint = mMapView.getProjection().fromPixels(x, y);
            new TGeoDecode(this).search(mGeoPoint);
        });
    }

    @Override
    public void onGeoDecodeResult(TGeoAddress address, int error) {
        if (error == 0 && address != null) {
            // Called with no null check, so the listener given to the constructor must not be
            // null.
            mListener.onLocationSet(mGeoPoint, address.getFullName());
            dismiss();
        } else {
            Toast.makeText(getContext(), "获取地址失败，请稍后重试！", Toast.LENGTH_SHORT).show();
        }
    }

    public interface OnLocationSetListener {
        void onLocationSet(GeoPoint center, String address);
    }
}
