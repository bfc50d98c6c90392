/*
 * Supplies the rows of a list view from an ArrayList of ListModel. getCount and getItem read that
 * list directly, and getItemId is just the position. getView fills one row layout with the item's
 * two names and a drawable found by name, then routes a tap on the row back to the activity's
 * onItemClick with that position.
 */
package com.evletra.footballMusic;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Fills the flag list: one row per ListModel, in list order. A tap on a row is handed to the
 * activity's onItemClick with the row's position.
 */
public class CustomAdapter extends BaseAdapter {

	private final CustomListViewAndroidExample activity;
	private final ArrayList<ListModel> data;
	/**
	 * Used only to turn a ListModel's image name into a drawable id at runtime.
	 */
	private final Resources res;

	public CustomAdapter(CustomListViewAndroidExample activity, ArrayList<ListModel> data, Resources res) {
		this.activity = activity;
		this.data = data;
		this.res = res;
	}

	public int getCount() {
		return data.size();
	}

	public Object getItem(int position) {
		return data.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		View row = convertView;
		// A recycled row is refilled in place; a new one is inflated only when there is none, and
		// it is not attached here because the ListView adds it itself.
		if (row == null) {
			row = LayoutInflater.from(activity).inflate(R.layout.list_row, parent, false);
		}
		// The drawable is looked up by name, so an image name with no matching drawable gets id 0
		// from getIdentifier rather than a compile error.
		ListModel flag = data.get(position);
		((TextView) row.findViewById(R.id.rowFlagName)).setText(flag.getFlagName());
		((TextView) row.findViewById(R.id.rowNativeName)).setText(flag.getNativeFlagName());
		((ImageView) row.findViewById(R.id.rowImage)).setImageResource(
				res.getIdentifier("com.evletra.footballMusic:drawable/" + flag.getFlagImageName(), null, null));
		// The listener is replaced on every bind, so a recycled row reports the position it shows
		// now, not the one it was first built for.
		row.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				activity.onItemClick(position);
			}
		});
		return row;
	}
}
