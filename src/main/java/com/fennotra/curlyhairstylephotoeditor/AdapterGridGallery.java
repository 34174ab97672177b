/*
 * Backs a grid of picture thumbnails with a list of image path strings, one cell per path. getView
 * reuses a recycled cell when the grid passes one in and otherwise inflates a new cell. Picasso
 * then loads the path at that position into the cell's image view.
 */
package com.fennotra.curlyhairstylephotoeditor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterGridGallery extends BaseAdapter {

	private Context mContext;
	ArrayList<String> pathArray = new ArrayList<String>();
	LayoutInflater inflater = null;
	/**
	 * Shared scratch reference that getView points at the current cell's holder; each cell's own
	 * holder lives in its view tag.
	 */
	Holder holder;

	public AdapterGridGallery(ArrayList<String> pathArray,
			Context context) {
		mContext = context;
		this.pathArray = pathArray;
		inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return pathArray.size();
	}

	@Override
	public Object getItem(int position) {
		return pathArray.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;

		// The view tag carries the holder, so a recycled cell skips a second findViewById.
		if (rowView == null) {
			holder = new Holder();
			rowView = inflater.inflate(R.layout.activity_grid_element, null);
			holder.img = rowView.findViewById(R.id.grid_picture);
			rowView.setTag(holder);
		} else {
			holder = (Holder) rowView.getTag();

		}

		// skipMemoryCache makes every bind decode the image again instead of reusing a cached
		// bitmap; fit() waits until the view has been measured and scales to its size.
		Picasso.with(mContext)
				.load(pathArray.get(position))
				.fit().noFade().skipMemoryCache()
				.placeholder(R.drawable.loading)
				.into(holder.img);
		return rowView;
	}

	public class Holder {
		ImageView img;
	}

}
