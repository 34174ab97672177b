/*
 * Sizes an image view to the full width it is offered and to a height that keeps the drawable's
 * aspect ratio.
 */
package com.fennotra.curlyhairstylephotoeditor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that takes the width it is given and a height in its picture's proportions.
 */
public class ProportionalImageViewSnapToWidth extends ImageView {

	public ProportionalImageViewSnapToWidth(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Drawable d = getDrawable();
		// With no drawable, or no intrinsic width to divide by, the normal ImageView measuring
		// applies.
		if (d == null || d.getIntrinsicWidth() <= 0) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// Integer math, for example: a 300 wide view with a 4 by 2 drawable gets 300 * 2 / 4 = 150
		// high.
		setMeasuredDimension(width, width * d.getIntrinsicHeight() / d.getIntrinsicWidth());
	}
}
