/*
 * setData turns a map of names to counts into two parallel lists, fractions and labels, and onDraw
 * lays these out as wedges in a circle fitted inside the padded area. Both lists are filled in the
 * same loop, so index i of each refers to the same entry. When the list is empty, a gray text is
 * drawn instead of a pie.
 */
package com.quaranor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Pie of the shares it is given: one slice per entry, labelled with its name and percentage.
 */
public class PieChart02View extends DemoView {
	/**
	 * Slice colours, reused in order after the eighth slice.
	 */
	private static final int[] COLORS = {0xFFE57373, 0xFF64B5F6, 0xFF81C784, 0xFFFFD54F, 0xFFBA68C8, 0xFF4DB6AC, 0xFFFF8A65, 0xFF90A4AE};
	private final List<String> labels = new ArrayList<>();
	private final List<Float> shares = new ArrayList<>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();

	public PieChart02View(Context context) {
		super(context);
	}

	public PieChart02View(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PieChart02View(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/** Sets the slices: each name with its count; the share is the count over the total. */
	public void setData(Map<String, Integer> data) {
		labels.clear();
		shares.clear();
		// The total includes zero and negative counts, but only positive entries become slices.
		// For example {A=3, B=1} gives shares 0.75 and 0.25 labelled A 75% and B 25%, while three
		// equal counts round to 33% each.
		int total = 0;
		for (int v : data.values()) {
			total += v;
		}
		for (Map.Entry<String, Integer> e : data.entrySet()) {
			if (e.getValue() > 0) {
				shares.add(e.getValue() / (float) total);
				labels.add(e.getKey() + " " + Math.round(e.getValue() * 100f / total) + "%");
			}
		}
		invalidate();
	}

	public List<String> getLabels() {
		return labels;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int[] pad = getPieDefaultSpadding();
		float w = getWidth() - pad[0] - pad[2];
		float h = getHeight() - pad[1] - pad[3];
		// The radius is half the smaller padded side, so the pie stays circular in a non-square
		// view.
		float r = Math.min(w, h) / 2;
		float cx = pad[0] + w / 2;
		float cy = pad[1] + h / 2;
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(r / 8 + 12);
		if (shares.isEmpty()) {
			paint.setColor(Color.GRAY);
			canvas.drawText("暂无打卡", cx, cy, paint);
			return;
		}
		oval.set(cx - r, cy - r, cx + r, cy + r);
		// -90 degrees is twelve o'clock, as Canvas angles run clockwise from three o'clock.
		float start = -90;
		for (int i = 0; i < shares.size(); i++) {
			float sweep = shares.get(i) * 360;
			paint.setColor(COLORS[i % COLORS.length]);
			canvas.drawArc(oval, start, sweep, true, paint);
			double mid = Math.toRadians(start + sweep / 2);
			paint.setColor(Color.BLACK);
			// Each label is centred on its wedge's middle angle at 60% of the radius.
			canvas.drawText(labels.get(i), cx + (float) Math.cos(mid) * r * 0.6f, cy + (float) Math.sin(mid) * r * 0.6f, paint);
			start += sweep;
		}
	}
}
