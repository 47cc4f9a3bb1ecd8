package com.cyvotia.app.crm.activity.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gesture listener that turns a fling into one of four directions and reports it to onSwipe.
 */
public class OnSwipeListener extends GestureDetector.SimpleOnGestureListener {

    public enum Direction {
        up, down, left, right
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // The start event can be missing when the gesture began outside this detector.
        if (e1 == null) {
            return false;
        }
        double angle = getAngle(e1.getX(), e1.getY(), e2.getX(), e2.getY());
        return onSwipe(getDirection(angle));
    }

    /**
     * Override to handle a swipe. Returns whether the swipe was handled.
     */
    public boolean onSwipe(Direction direction) {
        return false;
    }

    /**
     * Angle in degrees (0 to 360) of the move from (x1,y1) to (x2,y2), counter-clockwise from the
     * positive x axis, with screen y pointing down.
     */
    private double getAngle(float x1, float y1, float x2, float y2) {
        double rad = Math.atan2(y1 - y2, x2 - x1) + Math.PI;
        return (rad * 180 / Math.PI + 180) % 360;
    }

    private Direction getDirection(double angle) {
        if (angle >= 45 && angle < 135) {
            return Direction.up;
        } else if ((angle >= 0 && angle < 45) || (angle >= 315 && angle < 360)) {
            return Direction.right;
        } else if (angle >= 225 && angle < 315) {
            return Direction.down;
        } else {
            return Direction.left;
        }
    }
}
