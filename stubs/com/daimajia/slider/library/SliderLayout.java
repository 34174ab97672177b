package com.daimajia.slider.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Stand-in for the image slider library's layout (its AAR's dependencies are not served here): a
 * slider without animation that holds the slides added and shows the current one through Picasso.
 */
public class SliderLayout extends FrameLayout {

	private final ArrayList<DefaultSliderView> slides = new ArrayList<DefaultSliderView>();
	private final ImageView image;
	private int currentPosition;

	public SliderLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		image = new ImageView(context);
		addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void addSlider(DefaultSliderView slider) {
		slides.add(slider);
		if (slides.size() == 1) {
			setCurrentPosition(0);
		}
	}

	public void setCurrentPosition(int position) {
		Picasso.with(getContext()).load(slides.get(position).getUrl()).fit().centerInside().into(image);
		currentPosition = position;
	}

	public int getCurrentPosition() {
		return currentPosition;
	}

	/** Without animation there is no transformer to choose. */
	public void setPresetTransformer(int transformerId) {
	}

	/** This slider never cycles by itself, so there is nothing to stop. */
	public void stopAutoCycle() {
	}
}
