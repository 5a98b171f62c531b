/*
 * Draws a lock-screen unlock control: a draggable button with a rotating halo and a glow, plus
 * phone, home and SMS targets that are each handled by an UnlockItem. Touch events move the
 * button, and each item is asked whether the button's centre is over it. An outside ticker calls
 * updateTogether, which spins the halo, drives the items' show or hide animations and glides a
 * released button back to its start. Three flags hold the shared state: mIsShowing while the
 * targets appear, mIsMissing while they hide, and mIsUp while the button returns; the items end
 * the first two through onEndShow and onEndMiss.
 */
package com.evrotia.goscreenlock.bigtheme.venus.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import com.evrotia.goscreenlock.bigtheme.venus.Global;
import com.evrotia.goscreenlock.bigtheme.venus.R;
import com.evrotia.goscreenlock.bigtheme.venus.util.Util;
import com.evrotia.goscreenlock.bigtheme.venus.util.Values;
import com.evrotia.goscreenlock.bigtheme.venus.view.impl.IUpdateable;

import java.util.ArrayList;
import java.util.Iterator;

public class UnlockView extends View implements IAnimationEndCallback, IUpdateable {
    /**
     * Previous touch point, so each ACTION_MOVE shifts the button by the change since the last
     * event rather than placing it under the finger.
     */
    private int mLastX;
    private int mLastY;

    /**
     * Current button bounds, kept square with bottom equal to top plus width; drags and the return
     * glide move it, and reset restores it.
     */
    private Rect mUnlockBtnF = new Rect();
    /**
     * Halo bounds, 20 scaled units wider than the button and starting 10 above it so it rings the
     * button; it is rotated about the glow rectangle's centre when drawn.
     */
    private Rect mUnlockBtnCircleF = new Rect();
    /**
     * Glow bounds, kept equal to the button rectangle after every move.
     */
    private Rect mUnlockBtnLightF = null;
    private Rect mUnlockHomeF = new Rect();
    private Rect mUnlockPhoneF = new Rect();
    private Rect mUnlockSmsF = new Rect();
    /**
     * Resting position of the button, the target of the return glide and of the final snap.
     */
    private int mUnlockBtnLeft = 0;
    private int mUnlockBtnTop = 0;
    /**
     * Per-tick glide step in pixels, set on a failed release and used while mIsUp is true.
     */
    private float mSpeedUnlockBtnX = 0;
    private float mSpeedUnlockBtnY = 0;

    private Bitmap mUnlockHome;
    private Bitmap mUnlockPhone;
    private Bitmap mUnlockSms;
    private Bitmap mUnlockBtn;
    private Bitmap mUnlockBtnLight;
    private Bitmap mUnlockBtnCircle;
    private Paint mP = new Paint();
    private int mIndex = 0;
    private int mBaseHeight = 0;

    private int mRotateLight = 0;

    private boolean mIsShowing = false;
    private boolean mIsMissing = false;
    private boolean mIsUp = false;
    private long mStartTime = 0;
    /**
     * Length of the return glide in milliseconds; dividing it by 30 gives the number of ticks each
     * glide step is sized for.
     */
    private int mUpDuration = 500;

    /**
     * Targets in the order phone, home, SMS; the list index sets each target's show delay.
     */
    private ArrayList mUnlockItems = new ArrayList();
    private UnlockItem mUnlockPhoneItem;
    private UnlockItem mUnlockHomeItem;
    private UnlockItem mUnlockSmsItem;

    /**
     * <br>
     * 功能简述:主要用于锁屏界面时 滑动解锁图标的类型 如 TYPE_HOME 解锁到桌面 如 TYPE_PHONE 解锁到电话界面 如 TYPE_SMS
     * 解锁到短信箱 <br>
     * 功能详细描述: <br>
     * 注意:
     */
    public enum UnlockType {
        TYPE_HOME, TYPE_PHONE, TYPE_SMS;
    }

    /**
     * <br>
     * 功能简述:构造函数 <br>
     * 功能详细描述:主要初始化解锁按钮、桌面、短信、电话图标 <br>
     * 注意:
     * 
     * @param context
     * @param unlock
     */
    public UnlockView(Context context, BitmapDrawable unlock) {
        // The button bitmap comes from the caller's drawable and the other bitmaps are decoded
        // from resources; onDestroy later destroys all six.
        super(context);

        mP.setAntiAlias(true);
        mP.setFilterBitmap(true);
        mUnlockHome = Util.decodeStream(context, R.drawable.unlock_home, null);
        mUnlockPhone = Util.decodeStream(context, R.drawable.unlock_phone, null);
        mUnlockSms = Util.decodeStream(context, R.drawable.unlock_sms, null);
        mUnlockBtn = unlock.getBitmap();
        mUnlockBtnLight = Util.decodeStream(context, R.drawable.unlockbtn_light, null);
        mUnlockBtnCircle = Util.decodeStream(context, R.drawable.unlock_btncircle_scale, null);

        // The button is 130 scaled units wide and centred horizontally; its height is set equal to
        // its width.
        mUnlockBtnF.left = (Global.sScreenWidth - Values.getWidth(130)) / 2;
        mUnlockBtnF.right = mUnlockBtnF.left + Values.getWidth(130);
        mUnlockBtnF.top = mBaseHeight + Values.getHeight(250);
        mUnlockBtnF.bottom = mUnlockBtnF.top + mUnlockBtnF.width();
        // Remember the start so that a failed drag can glide back here.
        mUnlockBtnLeft = mUnlockBtnF.left;
        mUnlockBtnTop = mUnlockBtnF.top;

        mUnlockBtnLightF = new Rect(mUnlockBtnF);

        mUnlockBtnCircleF.left = (Global.sScreenWidth - Values.getWidth(150)) / 2;
        mUnlockBtnCircleF.right = mUnlockBtnCircleF.left + Values.getWidth(150);
        mUnlockBtnCircleF.top = mUnlockBtnF.top - Values.getWidth(10);
        mUnlockBtnCircleF.bottom = mUnlockBtnCircleF.top + mUnlockBtnCircleF.width();

        // Phone and SMS sit at the sides on the button's row, and home sits 210 scaled height
        // units higher in the centre; all three are 108-unit squares.
        mUnlockPhoneF.left = Values.getWidth(55);
        mUnlockPhoneF.right = mUnlockPhoneF.left + Values.getWidth(108);
        mUnlockPhoneF.top = mBaseHeight + Values.getHeight(250);
        mUnlockPhoneF.bottom = mUnlockPhoneF.top + mUnlockPhoneF.width();
        // Each item gets the shared paint and this view as its animation-end callback.
        mUnlockPhoneItem = new UnlockItem(context, UnlockType.TYPE_PHONE, mP, mUnlockPhone, mUnlockPhoneF, this);
        mUnlockItems.add(mUnlockPhoneItem);

        mUnlockHomeF.left = (Global.sScreenWidth - Values.getWidth(108)) / 2;
        mUnlockHomeF.right = mUnlockHomeF.left + Values.getWidth(108);
        mUnlockHomeF.top = mBaseHeight + Values.getHeight(40);
        mUnlockHomeF.bottom = mUnlockHomeF.top + mUnlockHomeF.width();
        mUnlockHomeItem = new UnlockItem(context, UnlockType.TYPE_HOME, mP, mUnlockHome, mUnlockHomeF, this);
        mUnlockItems.add(mUnlockHomeItem);

        mUnlockSmsF.left = Values.getWidth(556);
        mUnlockSmsF.right = mUnlockSmsF.left + Values.getWidth(108);
        mUnlockSmsF.top = mBaseHeight + Values.getHeight(250);
        mUnlockSmsF.bottom = mUnlockSmsF.top + mUnlockSmsF.width();
        mUnlockSmsItem = new UnlockItem(context, UnlockType.TYPE_SMS, mP, mUnlockSms, mUnlockSmsF, this);
        mUnlockItems.add(mUnlockSmsItem);
    }

    /**
     * 
     * <br>
     * 功能简述:改变解锁图标 <br>
     * 功能详细描述: 注意:
     * 
     * @param unlock
     */
    public void changeBtn(BitmapDrawable unlock) {
        // Only the bitmap changes; the position and animation state stay as they are.
        mUnlockBtn = unlock.getBitmap();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        ArrayList units = mUnlockItems;

        // Targets are drawn first so the button lies on top. The halo is rotated by mRotateLight
        // about the button's centre, and the canvas is restored before the button and glow are
        // drawn unrotated.
        Iterator it = units.iterator();
        while (it.hasNext()) {
            UnlockItem item = (UnlockItem) it.next();
            item.draw(canvas);
        }
        canvas.save();
        canvas.rotate(mRotateLight, mUnlockBtnLightF.centerX(), mUnlockBtnLightF.centerY());
        canvas.drawBitmap(mUnlockBtnCircle, null, mUnlockBtnCircleF, mP);
        canvas.restore();
        canvas.drawBitmap(mUnlockBtn, null, mUnlockBtnF, mP);
        canvas.drawBitmap(mUnlockBtnLight, null, mUnlockBtnLightF, mP);
    }

    /**
     * <br>
     * 功能简述:获取正在解锁锁屏中的状态 <br>
     * 功能详细描述: 注意:
     * 
     * @return
     */
    public boolean getIsUnlocking() {
        // True from touch-down until the targets' show animation ends, and again from a failed
        // release until their hide animation ends.
        return mIsMissing || mIsShowing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Stays false only for rejected touch-downs, which return it so the rest of that gesture
        // is not delivered here; every accepted event returns true.
        boolean result = false;
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {

        case MotionEvent.ACTION_DOWN:
            //按钮在弹回 则不需要再现实拖动
            if (mIsMissing || mIsShowing) {
                return result;
            }
            //判断是否点中解锁按钮
            if (mUnlockBtnF.contains(x, y)) {
                // Starting a drag also starts the targets' show animation, which is timed from
                // mStartTime on the following ticks.
                mIsShowing = true;
                mIsUp = false;
                mLastX = x;
                mLastY = y;
                mStartTime = System.currentTimeMillis();
            } else {
                return result;
            }

            break;
        case MotionEvent.ACTION_MOVE:
            // Moves the button by the delta since the last event, then stores the new point as the
            // base for the next event.
            moveBtn(x - mLastX, y - mLastY);
            mLastX = x;
            mLastY = y;
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            //未解锁成功 则回弹
            if (!checkIfSuccess()) {
                // On a miss, the show state is dropped and the hide animation and return glide
                // start together. On success nothing changes here, and mIsShowing stays set until
                // onEndShow.
                resetOnFail();
                mStartTime = System.currentTimeMillis();
                mIsMissing = true;
                mIsUp = true;
                // The step covers the whole way back in mUpDuration/30, about 16.67 ticks. For
                // example, a button released 300 px right of its start gets -300/16.67 = -18 px
                // per tick.
                mSpeedUnlockBtnX = (mUnlockBtnLeft - mUnlockBtnF.left) / (mUpDuration / 30.0f);
                mSpeedUnlockBtnY = (mUnlockBtnTop - mUnlockBtnF.top) / (mUpDuration / 30.0f);
            }
            break;
        }
        return true;
    }

    /**
     * Clears all three animation flags; used both on a failed release and by reset.
     */
    private void resetOnFail() {
        mIsShowing = false;
        mIsMissing = false;
        mIsUp = false;
    }

    /**
     * <br>
     * 功能简述:重置解锁界面 <br>
     * 功能详细描述: 注意:
     */
    public void reset() {
        // Puts the button, halo and glow back in their starting layout and resets each item; the
        // halo's rotation angle is left as it is.
        resetOnFail();
        mUnlockBtnF.left = (Global.sScreenWidth - Values.getWidth(130)) / 2;
        mUnlockBtnF.right = mUnlockBtnF.left + Values.getWidth(130);
        mUnlockBtnF.top = mBaseHeight + Values.getHeight(250);
        mUnlockBtnF.bottom = mUnlockBtnF.top + mUnlockBtnF.width();
        mUnlockBtnLightF.left = mUnlockBtnF.left;
        mUnlockBtnLightF.right = mUnlockBtnF.right;
        mUnlockBtnLightF.top = mUnlockBtnF.top;
        mUnlockBtnLightF.bottom = mUnlockBtnF.bottom;

        mUnlockBtnCircleF.left = (Global.sScreenWidth - Values.getWidth(150)) / 2;
        mUnlockBtnCircleF.right = mUnlockBtnCircleF.left + Values.getWidth(150);
        mUnlockBtnCircleF.top = mUnlockBtnF.top - Values.getWidth(10);
        mUnlockBtnCircleF.bottom = mUnlockBtnCircleF.top + mUnlockBtnCircleF.width();

        Iterator it = mUnlockItems.iterator();
        UnlockItem item = null;
        while (it.hasNext()) {
            item = (UnlockItem) it.next();
            item.reset();
        }
    }

    private boolean checkIfSuccess() {
        boolean ret = false;
        // Asks the items in list order and stops at the first that reports success, so later items
        // are not queried.
        if (mUnlockItems != null) {
            UnlockItem item;
            Iterator arr_it = mUnlockItems.iterator();
            while (arr_it.hasNext()) {
                item = (UnlockItem) arr_it.next();
                ret = item.checkIfSuccess();
                if (ret) {
                    break;
                }
            }
        }
        return ret;
    }

    private void checkIfInArea() {
        if (mUnlockItems != null) {
            ArrayList units = mUnlockItems;

            Iterator it = units.iterator();
            while (it.hasNext()) {
                UnlockItem item = (UnlockItem) it.next();
                // Each item is given the button's centre, not the finger position, to decide
                // whether the button is over it.
                item.checkIfInArea(mUnlockBtnF.centerX(), mUnlockBtnF.centerY());
            }
        }
    }

    private void moveBtn(int x, int y) {
        // 不允许光圈移出屏幕顶部
        if (mUnlockBtnCircleF.top + y < 0) {
            // The whole vertical step is dropped, not clipped. For example, a halo top of 5 with y
            // = -8 stays at 5.
            y = 0;
        }
        // Drags pass false, so the snap back to the start never fires in the middle of a drag.
        moveBtn(false, x, y);

        checkIfInArea();

    }

    /**
     * The += on int fields with float deltas truncates each sum toward zero, so a positive step
     * under one pixel would not move at all; positive steps are rounded up first, as negative ones
     * already move a whole pixel. Right and bottom are recomputed so the size never changes.
     */
    private void moveBtn(boolean checkIfdone, float x, float y) {
        x = x > 0 ? (float) Math.ceil(x) : x;
        y = y > 0 ? (float) Math.ceil(y) : y;
        mUnlockBtnF.left += x;
        mUnlockBtnF.right = mUnlockBtnF.left + Values.getWidth(130);
        mUnlockBtnF.top += y;
        mUnlockBtnF.bottom = mUnlockBtnF.top + mUnlockBtnF.width();

        // The halo moves sideways by the same step, but its top is re-derived from the button's so
        // the 10-unit offset holds.
        mUnlockBtnCircleF.left += x;
        mUnlockBtnCircleF.right = mUnlockBtnCircleF.left + Values.getWidth(150);
        mUnlockBtnCircleF.top = mUnlockBtnF.top - Values.getWidth(10);
        mUnlockBtnCircleF.bottom = mUnlockBtnCircleF.top + mUnlockBtnCircleF.width();
        //回复到初始位置或超过了初始位置
        if (checkIfdone
                && (Math.abs(mUnlockBtnF.left - mUnlockBtnLeft) < Math.abs(mSpeedUnlockBtnX) || Math.abs(mUnlockBtnF.top
                        - mUnlockBtnTop) < Math.abs(mSpeedUnlockBtnY))) {
            // If either axis is within one step of the start, both axes snap back; for example, a
            // step of -18 with 12 px still to go snaps. The halo is re-centred, and clearing mIsUp
            // ends the glide.
            mUnlockBtnF.left = mUnlockBtnLeft;
            mUnlockBtnF.right = mUnlockBtnF.left + Values.getWidth(130);
            mUnlockBtnF.top = mUnlockBtnTop;
            mUnlockBtnF.bottom = mUnlockBtnF.top + mUnlockBtnF.width();
            mUnlockBtnCircleF.left = (Global.sScreenWidth - Values.getWidth(150)) / 2;
            mUnlockBtnCircleF.right = mUnlockBtnCircleF.left + Values.getWidth(150);
            mUnlockBtnCircleF.top = mUnlockBtnF.top - Values.getWidth(10);
            mUnlockBtnCircleF.bottom = mUnlockBtnCircleF.top + mUnlockBtnCircleF.width();
            mIsUp = false;
        }

        // The glow follows the button on every move, including the snap.
        mUnlockBtnLightF.left = mUnlockBtnF.left;
        mUnlockBtnLightF.right = mUnlockBtnF.right;
        mUnlockBtnLightF.top = mUnlockBtnF.top;
        mUnlockBtnLightF.bottom = mUnlockBtnF.bottom;

    }

    @Override
    public void onEndShow() {
        // Called back by an item when the show animation ends; touch-downs are accepted again once
        // mIsMissing is also false, and every item is told the animation ended.
        mIsShowing = false;
        if (mUnlockItems != null) {
            ArrayList units = mUnlockItems;

            Iterator it = units.iterator();
            while (it.hasNext()) {
                UnlockItem item = (UnlockItem) it.next();
                item.resetOnEndAnim();
            }
        }
    }

    @Override
    public void onEndMiss() {
        // Called back when the hide animation ends; clears the hide flag and notifies every item
        // in the same way as onEndShow.
        mIsMissing = false;
        if (mUnlockItems != null) {
            ArrayList units = mUnlockItems;

            Iterator it = units.iterator();
            while (it.hasNext()) {
                UnlockItem item = (UnlockItem) it.next();
                item.resetOnEndAnim();
            }
        }
    }

    private void showUnlockItems() {
        if (mUnlockItems != null) {
            int size = mUnlockItems.size();
            for (int i = 0; i < size; i++) {
                UnlockItem item = (UnlockItem) mUnlockItems.get(i);
                // Show starts are staggered by 300 ms per list index: phone at mStartTime, home
                // 300 ms later and SMS 600 ms later. The same values are set again on each tick
                // while showing.
                item.setShowScale(mStartTime + 300 * i);
            }
        }
    }

    private void missUnlockItems() {
        if (mUnlockItems != null) {
            int size = mUnlockItems.size();
            for (int i = 0; i < size; i++) {
                UnlockItem item = (UnlockItem) mUnlockItems.get(i);
                // All targets hide together, timed from the release.
                item.setMissScale(mStartTime);
            }
        }
    }

    @Override
    public void updateTogether(int count) {
        try {
            // The halo turns 5 degrees on every tick, whatever the state.
            mRotateLight += 5;

            // Show takes priority over hide; a failed release clears mIsShowing before it sets
            // mIsMissing.
            if (mIsShowing) {
                showUnlockItems();
            } else if (mIsMissing) {
                missUnlockItems();
            }

            if (mIsUp) {
                moveBtn(true, mSpeedUnlockBtnX, mSpeedUnlockBtnY);
            }

            if (mUnlockItems != null) {
                ArrayList units = mUnlockItems;
                Iterator it = units.iterator();
                while (it.hasNext()) {
                    UnlockItem item = (UnlockItem) it.next();
                    item.updateTogether(count);
                }
            }
            // postInvalidate, unlike invalidate, may be called from any thread.
            postInvalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // The button bitmap is destroyed as well, even though it came from the caller's drawable.
        Util.destroyBitmap(mUnlockHome);
        Util.destroyBitmap(mUnlockPhone);
        Util.destroyBitmap(mUnlockSms);
        Util.destroyBitmap(mUnlockBtn);
        Util.destroyBitmap(mUnlockBtnLight);
        Util.destroyBitmap(mUnlockBtnCircle);

        if (mUnlockItems != null) {
            Iterator it = mUnlockItems.iterator();
            while (it.hasNext()) {
                UnlockItem item = (UnlockItem) it.next();
                item.onDestroy();
            }
            // After this the list and rectangles are null, so no further draw, touch or tick
            // should reach the view.
            mUnlockItems.clear();
            mUnlockItems = null;
        }
        mUnlockBtnF = null;
        mUnlockBtnCircleF = null;
        mUnlockBtnLightF = null;
        mUnlockHomeF = null;
        mUnlockPhoneF = null;
        mUnlockSmsF = null;
    }

}
