/*
 * Adapts a list of help entries to a spinner. The closed spinner shows only the entry's title in
 * fragment_help_spinner_ab, while each drop-down row uses fragment_help_spinner with an icon and a
 * title on the theme color.
 */
package com.selvolor.themes.rotox.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvolor.themes.rotox.R;

import java.util.ArrayList;

/**
 * Spinner adapter whose items must all be HelpItem; any other element type fails with a
 * ClassCastException when a row is bound.
 */
public final class HelpSpinnerAdapter extends BaseAdapter
{
	// Declare Variable
	private Context context;
	/**
	 * Hold the views of the row bound last; each getView or getDropDownView call overwrites them.
	 */
	private TextView title;
	private ImageView icon;
	private ArrayList items;

	public HelpSpinnerAdapter(Context context, ArrayList arraylist)
	{
		items = arraylist;
		this.context = context;
	}

	public final int getCount()
	{
		return items.size();
	}

	public final Object getItem(int position)
	{
		return items.get(position);
	}

	public final long getItemId(int position)
	{
		// Ids are just positions, so an entry's id changes if the list is reordered.
		return position;
	}

	public final View getView(int position, View view, ViewGroup viewgroup)
	{
		// A recycled view is reused as is, and a new one is inflated only when none is passed in.
		// Inflating with a null parent drops the layout root's layout params.
		if (view == null)
		{
			LayoutInflater layoutinflater = (LayoutInflater)context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = layoutinflater.inflate(
					R.layout.fragment_help_spinner_ab, null);
			
		}
 

		title = (TextView)view.findViewById(R.id.txtTitle);
		title.setText(((HelpItem)items.get(position)).title);

		return view;
	}

	public final View getDropDownView(int position, View view, ViewGroup viewgroup)
	{
		if (view == null)
		{
			LayoutInflater layoutinflater = (LayoutInflater)context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = layoutinflater.inflate(
					R.layout.fragment_help_spinner, null);
			
		}
 
		view.setBackgroundColor(context.getResources().getColor(R.color.theme));

		icon = (ImageView)view.findViewById(R.id.imgIcon);
		title = (TextView)view.findViewById(R.id.txtTitle);

		icon.setImageResource(((HelpItem)items.get(position)).icon);
		title.setText(((HelpItem)items.get(position)).title);

		return view;
	}

}
