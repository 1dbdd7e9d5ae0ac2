package com.talvetix.cspan.app.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class PieProgressDrawable extends Drawable {

	private static final float START_ANGLE = 0f;
	private Paint _backgroundPaint;
	private Paint _progressPaint;
	private float _drawTo; // from 0 to 360
	private RectF _boundsF;
	private RectF _innerBoundsF;

	public PieProgressDrawable(){
		super();
		_backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		_backgroundPaint.setStyle(Paint.Style.FILL);

		_progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		_progressPaint.setStrokeWidth(0);
	}

	/**
	 * Sets the progress border width.
	 *
	 * @param width width in pixels.
	 */
	public void setBorderWidth(float width) {
		if(_progressPaint.getStrokeWidth() != width){
			_progressPaint.setStrokeWidth(width);
			// the inner bounds are inset by half the border
			onBoundsChange(getBounds());
			invalidateSelf();
		}
	}

	/**
	 * Sets the border color.  This is also the color used for filling.
	 *
	 * @param color new border color.
	 */
	public void setColor(int color) {
		if(_progressPaint.getColor() != color) {
			_progressPaint.setColor(color);
			invalidateSelf();
		}
	}

	/**
	 * Sets the background color.
	 *
	 * @param color new color.
	 */
	public void setBackgroundColor(int color) {
		if(_backgroundPaint.getColor() != color) {
			_backgroundPaint.setColor(color);
			invalidateSelf();
		}
	}

	public void setPercent(float percent){
		// Maps a 0–100 percent to a 0–360 degree sweep, e.g. 25 gives 90.
		float drawTo = percent*360/100 + START_ANGLE;
		if(drawTo != _drawTo)
			invalidateSelf();
		_drawTo =drawTo;
	}

	@Override
	public void draw(Canvas canvas) {
		// arcs start at the 3 o'clock position; rotate so they start at 12 o'clock, and restore
		// the canvas after, for whatever draws on it next
		canvas.save();
		canvas.rotate(-90, getBounds().centerX(), getBounds().centerY());
		// Needs onBoundsChange to have run first; both rects are null until then.
		canvas.drawOval(_innerBoundsF, _backgroundPaint);
		if(_progressPaint.getStrokeWidth() > 0){
			_progressPaint.setStyle(Paint.Style.STROKE);
			canvas.drawOval(_boundsF, _progressPaint);
		}
		// One paint draws both the border and the wedge, so its style is reset before each use.
		_progressPaint.setStyle(Paint.Style.FILL);
		// useCenter makes this a filled wedge from the center rather than an open arc.
		canvas.drawArc(_innerBoundsF, START_ANGLE, _drawTo, true, _progressPaint);
		canvas.restore();
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		_boundsF = new RectF(bounds);
		_innerBoundsF = new RectF(bounds);
		// Add 0.5 so the cast to int rounds to the nearest pixel
		int inset = (int) ((_progressPaint.getStrokeWidth()/2)+0.5f);
		_innerBoundsF.inset(inset, inset);
	}

	@Override
	protected boolean onLevelChange(int level) {
		// Level is read as a 0–100 percent, not Drawable's usual 0–10000 range; e.g. 50 sweeps 180
		// degrees.
		float drawTo = level*360f/100 + START_ANGLE;
		boolean changed = drawTo != _drawTo;
		_drawTo =drawTo;
		// Returning true makes setLevel invalidate the drawable.
		return changed;
	}

	@Override
	public void setAlpha(int alpha) {
		_backgroundPaint.setAlpha(alpha);
		_progressPaint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		_progressPaint.setColorFilter(cf);
	}

	@Override
	public int getOpacity() {
		// the pie is round, so the corners of its bounds stay clear
		return PixelFormat.TRANSLUCENT;
	}

}
