/*
 * A ChartView subclass that passes each of the three standard view constructors to the parent and
 * offers two four-entry spacing arrays built from fixed dp values converted to pixels.
 */
package com.quaranor.widget;

import android.content.Context;
import android.util.AttributeSet;

import org.xclcharts.common.DensityUtil;
import org.xclcharts.view.ChartView;

public class DemoView extends ChartView {
	
	public DemoView(Context context) 
	{
		super(context);
	}

	public DemoView(Context context, AttributeSet attrs) 
	{
		super(context,attrs);
	}
	
	public DemoView(Context context, AttributeSet attrs, int defStyle) 
	{
		super(context, attrs, defStyle);
	}
	
	/**
	 * Builds a new array on each call from 40, 60, 20 and 40 dp, each converted to pixels for this
	 * view's context.
	 */
	protected int[] getBarLnDefaultSpadding()
	{
		return new int[] {						
				DensityUtil.dip2px(getContext(), 40), 
				DensityUtil.dip2px(getContext(), 60),
				DensityUtil.dip2px(getContext(), 20), 
				DensityUtil.dip2px(getContext(), 40)
			};
	}
	
	/**
	 * Same pattern with 20, 65, 20 and 20 dp, so only the second entry differs.
	 */
	protected int[] getPieDefaultSpadding()
	{
		return new int[] {						
				DensityUtil.dip2px(getContext(), 20), 
				DensityUtil.dip2px(getContext(), 65),
				DensityUtil.dip2px(getContext(), 20), 
				DensityUtil.dip2px(getContext(), 20)
			};
	}

	/**
	 * Adds no behaviour and only passes the new and old sizes to ChartView.
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) 
	{				
		super.onSizeChanged(w, h, oldw, oldh);
	}	
		
}
