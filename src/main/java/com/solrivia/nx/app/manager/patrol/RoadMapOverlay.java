/*
 * Draws a patrol route on the map as one polyline through the plan's points, with each point's
 * name as a text label at its position. Line and font styles are built once in the constructor,
 * and draw recomputes the geographic points on every call from the list it was given.
 */
package com.solrivia.nx.app.manager.patrol;

import android.graphics.Color;

import com.solrivia.nx.core.domain.http.security.PatrolPlanDetailBean;
import com.tianditu.android.maps.GeoPoint;
import com.tianditu.android.maps.MapView;
import com.tianditu.android.maps.MapViewRender;
import com.tianditu.android.maps.Overlay;
import com.tianditu.android.maps.renderoption.FontOption;
import com.tianditu.android.maps.renderoption.LineOption;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class RoadMapOverlay extends Overlay {
    private List<PatrolPlanDetailBean.PatrolPoint> mPointList;

    private LineOption mLineOption;
    private FontOption mFontOption;

    public RoadMapOverlay(List<PatrolPlanDetailBean.PatrolPoint> pointList) {
        this.mPointList = pointList;

        initOption();
    }

    private void initOption() {
        mLineOption = new LineOption();
        mFontOption = new FontOption();

        mLineOption.setStrokeColor(Color.parseColor("#F96D3D"));
        mLineOption.setStrokeWidth(2);

        mFontOption.setFontSize(25);
        mFontOption.setFontColor(Color.WHITE);
        mFontOption.setStrokeWidth(4);
        mFontOption.setStrokeColor(Color.GRAY);
        mFontOption.setAlign(0, 60);
    }

    @Override
    public void draw(GL10 gl10, MapView mapView, boolean b) {
        MapViewRender render = mapView.getMapViewRender();

        List<GeoPoint> geos = new ArrayList<>();
        for (int i = 0; i < mPointList.size(); ++i) {
            PatrolPlanDetailBean.PatrolPoint patrolPoint = mPointList.get(i);
            // GeoPoint takes integer micro-degrees, so each coordinate is multiplied by 1E6 and
            // truncated. For example, a latitude of 30.1234567 becomes 30123456.
            geos.add(new GeoPoint((int) (patrolPoint.getLat() * 1E6), (int) (patrolPoint.getLng() * 1E6)));
        }
        render.drawPolyLine(gl10, mLineOption, geos);

        // geos was filled in the same order as mPointList, so index i gives both the position and
        // the name of the same point.
        for (int i = 0; i < geos.size(); ++ i) {
            render.drawText(gl10, mFontOption, mPointList.get(i).getPatrolPointName(), geos.get(i));
        }
    }
}
