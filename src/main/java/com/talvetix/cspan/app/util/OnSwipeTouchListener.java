package com.talvetix.cspan.app.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Reports a vertical fling on the view it listens to: onSwipeTop for a fling up, onSwipeBottom for
 * a fling down. Subclasses override the one they need.
 */
public class OnSwipeTouchListener implements View.OnTouchListener
{
    private static final int SWIPE_THRESHOLD = 100;
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;

    private final GestureDetector gestureDetector;

    public OnSwipeTouchListener(Context context)
    {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener()
        {
            @Override
            public boolean onDown(@NonNull MotionEvent e)
            {
                // Without claiming the down event no fling would follow.
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY)
            {
                if (e1 == null)
                    return false;
                float dy = e2.getY() - e1.getY();
                float dx = e2.getX() - e1.getX();
                // Only a mostly vertical fling, long and fast enough, counts.
                if (Math.abs(dy) > Math.abs(dx) && Math.abs(dy) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD)
                {
                    if (dy > 0)
                        onSwipeBottom();
                    else
                        onSwipeTop();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        return gestureDetector.onTouchEvent(event);
    }

    public void onSwipeTop()
    {
    }

    public void onSwipeBottom()
    {
    }
}
