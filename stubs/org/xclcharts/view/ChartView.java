// Stand-in for XCL-Charts' org.xclcharts.view.ChartView (no registry serves XCL-Charts): the View that chart
// views extend; they draw themselves in onDraw.
package org.xclcharts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ChartView extends View {

    public ChartView(Context context) {
        super(context);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
