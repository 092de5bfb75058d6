/*
 * Shows one centred line of text, and keeps the text, the view and the instance in static fields
 * that every caller shares. newinstance stores the message, updates the live TextView if there is
 * one, and returns the single instance. onCreateView builds the TextView from the stored text, and
 * onDestroyView drops it so later calls only store the text.
 */
package com.quaranor.moban6.view.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaranor.base.BaseFragment;

public class YiluyongFragment extends BaseFragment {
	private static String name;
	private static TextView txt;
	private static YiluyongFragment instance;
	
	public static YiluyongFragment newinstance(String msg){
		name = msg;
		if (txt != null) {
			txt.setText(name);
		}
		if (instance == null) {
			instance = new YiluyongFragment();
		}
		return instance;
	}
	
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		txt = new TextView(getActivity());
		txt.setGravity(Gravity.CENTER);
		txt.setText(name );
		return txt;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		txt = null;
	}
}
