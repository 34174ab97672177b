/*
 * Backs a grid of frame choices from an array of resource ids, one cell per id. It recycles cells
 * through a tagged holder and has Picasso load each id into the cell's image view with the loading
 * drawable as placeholder.
 */
package com.fennotra.curlyhairstylephotoeditor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class AdapterGridSelectFrame extends BaseAdapter{

	Context context;
	Holder holder;
	LayoutInflater inflater = null;
	Integer[] Frame_id;

	public AdapterGridSelectFrame(Context context,Integer[] Frame_id) {

		this.Frame_id=Frame_id;
		this.context=context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);	
	}

	@Override
	public int getCount() {
		return Frame_id.length;
	}

	@Override
	public Object getItem(int position) {
		return Frame_id[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		

		if (rowView == null) {
			holder = new Holder();
			rowView = inflater.inflate(R.layout.activity_grid_element, null);
			holder.img =rowView.findViewById(R.id.grid_picture);
			rowView.setTag(holder);

		} else {
			holder = (Holder) rowView.getTag();

		}

		// Picasso's int overload treats Frame_id[position] as a drawable resource id;
		// skipMemoryCache means each scroll-back decodes it again.
		Picasso.with(context).load(Frame_id[position]).fit().noFade().skipMemoryCache().placeholder(R.drawable.loading).into(holder.img);
		
		return rowView;
	}

	public class Holder {
		ImageView img;

	}


}
