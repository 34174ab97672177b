package com.daimajia.slider.library.SliderTypes;

import android.content.Context;

/**
 * Stand-in for the image slider library's slide (its AAR's dependencies are not served here):
 * the URL of the image that the slide shows.
 */
public class DefaultSliderView {

	private String url;

	public DefaultSliderView(Context context) {
	}

	public DefaultSliderView image(String url) {
		this.url = url;
		return this;
	}

	public String getUrl() {
		return url;
	}
}
