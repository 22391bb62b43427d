/*
 * Stand-in for the old SlidingMenu library, which no registry serves. It is not that library:
 * a FrameLayout that takes over the activity's content, lays the menu layout over it on the
 * chosen side, and shows or hides the menu on toggle(). Shadow, fade and touch mode are not
 * drawn.
 */
package com.slidingmenu.lib;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
	public static final int RIGHT = 1;
	public static final int TOUCHMODE_FULLSCREEN = 1;
	public static final int SLIDING_CONTENT = 1;

	private final Activity activity;
	private View menu;
	private int gravity = Gravity.LEFT;
	private int offset;
	private boolean enabled = true;

	public SlidingMenu(Activity activity) {
		super(activity);
		this.activity = activity;
	}

	public void setMode(int mode) {
		gravity = mode == RIGHT ? Gravity.RIGHT : Gravity.LEFT;
	}

	public void setTouchModeAbove(int mode) {
	}

	public void setShadowWidthRes(int res) {
	}

	public void setShadowDrawable(int res) {
	}

	public void setBehindOffsetRes(int res) {
		offset = getResources().getDimensionPixelSize(res);
	}

	public void setFadeDegree(float degree) {
	}

	/** Moves the activity's content into this layout and puts this layout in its place. */
	public void attachToActivity(Activity activity, int slideStyle) {
		// slideStyle is ignored: content is always moved as with SLIDING_CONTENT, whereas the
		// library wraps the window's decor view for SLIDING_WINDOW.
		ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		while (content.getChildCount() > 0) {
			View child = content.getChildAt(0);
			content.removeViewAt(0);
			addView(child);
		}
		content.addView(this);
	}

	/**
	 * Inflates through the activity's own LayoutInflater.Factory, so that a support library
	 * fragment tag in the menu is made by FragmentActivity, as on the Android versions that the
	 * library was written for.
	 */
	public void setMenu(int layout) {
		LayoutInflater inflater = LayoutInflater.from(activity).cloneInContext(activity);
		inflater.setFactory(activity);
		menu = inflater.inflate(layout, this, false);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, gravity);
		if (gravity == Gravity.RIGHT) {
			params.leftMargin = offset;
		} else {
			params.rightMargin = offset;
		}
		menu.setVisibility(View.GONE);
		addView(menu, params);
	}

	public void setSlidingEnabled(boolean b) {
		enabled = b;
	}

	public void toggle() {
		if (enabled && menu != null) {
			// Visibility flips at once in this stub; the library slides the content aside with an
			// animation.
			menu.setVisibility(menu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
		}
	}
}
