/*
 * Abstract base for rectangular tiles drawn onto a shared Canvas, each with a position, size,
 * bitmaps and an action code in mModel. onDraw paints a nine-patch background padded slightly
 * beyond the tile, except when mModel is 3, then hands the current alpha and scale to the
 * subclass's doDraw. onTouchEvent swaps that background between the normal and pressed resources
 * while the finger is inside the tile. A release inside posts a delayed call to
 * distributeFunction, which turns mModel into launching an activity or app or changing a setting.
 * The one-argument constructor must run first, because it sets mContext, mRect and the two
 * background resource ids.
 */
package com.sytadex.go.launcherex.theme.cover.ui.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Handler;
import android.provider.Contacts;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Toast;

import com.sytadex.go.launcherex.theme.cover.DisplayUtils;
import com.sytadex.go.launcherex.theme.cover.ContextHolder;
import com.sytadex.go.launcherex.theme.cover.ui.DrawableItem;
import com.sytadex.go.launcherex.theme.cover.ui.ILauncherCallback;
import com.sytadex.go.launcherex.theme.db.SettingsDatabase;
import com.sytadex.go.launcherex.theme.setting.DialogActivity;
import com.sytadex.go.launcherex.theme.setting.SettingManager;
import com.sytadex.go.launcherex.theme.supervenus.AppUtils;
import com.sytadex.go.launcherex.theme.supervenus.IntentLauncher;
import com.sytadex.go.launcherex.theme.weather.AddChinaCityActivity;
import com.sytadex.go.launcherex.theme.weather.AddCityActivity;
import com.evrotia.goscreenlock.bigtheme.venus.R;

/**
 * <br>类描述: ItemView 所有单元界面要直接或间接继承于此类
 */
public abstract class ItemView implements ILauncherCallback, DrawableItem {
	// 单元动画效果控制
	private final static int STATE_NORMAL = 1;
	private final static int STATE_HIDE_VIEW = 2;
	private final static int STATE_SHOW_VIEW = 3;
	
	//九宫格背景的padding值
	private final static int MODLE_PADDING = 3;
	
	/**
	 * 上下文
	 */
	public Context mContext;
	/**
	 * 模块对应的 Rect
	 */
	public Rect mRect;
	/**
	 * 模块起点
	 */
	public float mX, mY;

	/**
	 * 模块宽度
	 */
	public float mWidth;
	/**
	 * 模块高度
	 */
	public float mHeight;

	/**
	 * 要绘制的图标
	 */
	public Bitmap mIcon;
	/**
	 * 要绘制的背景
	 */
	public Bitmap mBackgroud;
	/**
	 * 要绘制的图标x坐标
	 */
	public float mXIcon;
	/**
	 * 要绘制的图标y坐标
	 */
	public float mYIcon;
	/**
	 * 绘制颜色（三个值，setColor 设置）
	 */
	public int[] mColor = new int[3];
	/**
	 * 动画当前状态
	 */
	private int mState = STATE_NORMAL;

	
	
	//九宫格背景
	private int mModelBgNormalId;
	/**
	 * Id of the pressed-state nine-patch. onTouchEvent swaps it in for DOWN and MOVE inside the
	 * tile.
	 */
	private int mModelBgTouchId;
	/**
	 * Replaced by a fresh getDrawable result on each touch event and on onResume. Its bounds are
	 * set again on every onDraw.
	 */
	public NinePatchDrawable mBgDrawable;
	/** null rect */
	private Rect mRect2;
	
	
	/**
	 * 功能类型
	 */
	public int mModel;
	/**
	 * 动画是否结束
	 */
	public boolean mIsAnimationEnd;
	/**
	 * 主控件淡入淡出加缩放的动画时长
	 */
	private long mMainAnimationDuration;
	/**
	 * 主控件淡入淡出加缩放的动画开始时间
	 */
	private long mMainAnimationStart;
	/**
	 * 动画是否开始
	 */
	private boolean mIsAnimationStart;
	/**
	 * 主控件淡入淡出加缩放的插值器
	 */
	private Interpolator mMainIterpolator = new AccelerateDecelerateInterpolator();
	/**
	 * 主控件淡入淡出加缩放的透明度
	 */
	private int mAlhpa;
	/**
	 * 主控件淡入淡出加缩放的缩放参数
	 */
	private float mScale;
	
	/**
	 * The no-argument Handler binds to the Looper of the constructing thread, so tiles must be
	 * built on a thread that has one, normally the UI thread.
	 */
	private Handler mHandler = new Handler();
	private Runnable mRunable = new AnimationTask();
	/**
	 * Posted by onTouchEvent on ACTION_UP inside the tile, so distributeFunction runs later on the
	 * handler's thread.
	 */
	private Runnable mRunableStartApp = new StartAppTask();
	/**
	 * 实例化ItemView
	 * @param context
	 */
	public ItemView(Context context) {
		mRect = new Rect();
		mContext = context;
		// Length in milliseconds that hideView divides elapsed time by.
		mMainAnimationDuration = 1000;
		mAlhpa = 255;
		mScale = 1;
		
		//九宫格背景
		Resources res = mContext.getResources();
		// getIdentifier returns 0 when no raw resource has this name. getDrawable(0) then throws,
		// so the constructor fails.
		mModelBgNormalId = res.getIdentifier("kuai_bg", "raw", "com.evrotia.goscreenlock.bigtheme.venus");
		mModelBgTouchId = res.getIdentifier("kuai_bg_t", "raw", "com.evrotia.goscreenlock.bigtheme.venus");
		// The cast requires the resource to decode as a nine-patch, or a ClassCastException is
		// thrown.
		mBgDrawable = (NinePatchDrawable) mContext.getResources().getDrawable(mModelBgNormalId);
	}
	
	/**
	 * Leaves every field at its default: mContext and mRect are null, and mAlhpa and mScale are 0,
	 * which are the values passed to doDraw.
	 */
	public ItemView() {
	}

	public void onDraw(Canvas canvas, Paint paint) {
		//模式3不画背景
		if(mModel != 3){
			canvas.save();
			paint.setAlpha(255); // 不透明
			if (mBgDrawable != null) {
				// Padding is 3 scaled units, truncated to int. With widthScale 1.5 it is 4 px per
				// side, so mX 100 and mWidth 150 give a left edge of 96 and a right edge of 254.
				mBgDrawable.setBounds((int)mX - (int)(MODLE_PADDING * DisplayUtils.widthScale), 
						(int)mY - (int)(MODLE_PADDING * DisplayUtils.heightScale), 
						(int)(mX + mWidth + (int)(MODLE_PADDING * DisplayUtils.widthScale)), 
						(int)(mY + mHeight + (int)(MODLE_PADDING * DisplayUtils.heightScale)));
				mBgDrawable.draw(canvas);
			}
			canvas.restore();
		}
		
		// Unless an animation changed them, the alpha and scale passed here stay 255 and 1.
		doDraw(canvas, paint, mAlhpa, mScale);
	}

	public void moving() {
	}
	
	/**
	 * Always returns true, consuming every event whether or not it hit the tile. Resource errors
	 * are printed and swallowed.
	 */
	public boolean onTouchEvent(MotionEvent ev) {
		try {
			// isTaped is false whenever mBackgroud is null, so such a tile never reacts, and any
			// event outside resets the normal background.
			if (isTaped(ev.getX(), ev.getY())) {
				switch (ev.getAction()) {
				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_MOVE:
					mBgDrawable = (NinePatchDrawable) mContext.getResources().getDrawable(mModelBgTouchId);
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					// UP inside the bounds schedules the action 500 ms later; each UP posts one
					// more run. CANCEL only restores the normal background.
					if (ev.getAction() == MotionEvent.ACTION_UP) {
						mHandler.postDelayed(mRunableStartApp, 500);
					}
					mBgDrawable =  (NinePatchDrawable) mContext.getResources().getDrawable(mModelBgNormalId);
					break;
				default:
					break;
				}
			}else{
				mBgDrawable =  (NinePatchDrawable) mContext.getResources().getDrawable(mModelBgNormalId);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}
	
	/**
	 * Runs on the handler after the 500 ms delay set in onTouchEvent.
	 */
	private class StartAppTask implements Runnable{
		@Override
		public void run() {
			distributeFunction();
		}
	}
    
    private class AnimationTask implements Runnable{
		@Override
		public void run() {
			distributeFunction();	
		}
	}
	/**
	 * 开始动画时的动画方法，记录动画开始时间
	 */
	private void startAnimation() {
		
		// Only the first call records the start time. Later calls keep it until stopAnimation or
		// resetAnimation clears the flag.
		if (!mIsAnimationStart) {
			mIsAnimationStart = true;
			mMainAnimationStart = System.currentTimeMillis();
		} 
	}
	
	/**
	 * Reloads the normal background so a pressed look left from before a pause is cleared, then
	 * restores full alpha and scale.
	 */
	public void onResume(){
		mBgDrawable = (NinePatchDrawable) mContext.getResources().getDrawable(mModelBgNormalId);
		resetAnimation();
	}
	
	/**
	 * 停止动画时的动画方法
	 */
	private void stopAnimation() {
		// Marks the animation finished. Unlike resetAnimation, it keeps the last alpha and scale.
		mState = STATE_NORMAL;
		mIsAnimationStart = false;
		mIsAnimationEnd = true;
	}
	
	/**
	 * 重置动画状态
	 */
	public void resetAnimation() {
		mAlhpa = 255;
		mScale = 1;
		mIsAnimationEnd = false;
		mIsAnimationStart = false;
		mState = STATE_NORMAL;
	}

	/**
	 * 淡出缩小或放大效果
	 * 
	 * @param isClosed
	 *            true 淡出 false 放大
	 */
	private void hideView(boolean isClosed) {
		// rate is elapsed time over mMainAnimationDuration, eased by the interpolator. At 250 ms,
		// 0.25 eases to about 0.146: closing gives alpha (int)(255 × 0.854) = 217 and scale 0.854,
		// expanding gives scale about 1.029.
		startAnimation();
		long time = System.currentTimeMillis();
		float rate = (float) (time - mMainAnimationStart)
				/ (float) mMainAnimationDuration;
		if (rate >= 0 && rate < 1) {
			rate = mMainIterpolator.getInterpolation(rate);
			if (isClosed) {
				
				mAlhpa = (int) (255 * (1 - rate));
				mScale = 1 * (1 - rate);
				
			} else {
				mScale = 1.0f + rate * 0.2f;
			}
		} else if (isClosed) {
				stopAnimation();
		}
	}
	
	/**
	 * Codes without a case, such as 6 and 11, do nothing. Any exception is printed and swallowed,
	 * including one raised when no activity handles an intent.
	 */
	final void distributeFunction() {
		try {
			switch (mModel) {
			case 1:
				IntentLauncher.launchDefault(mContext);
				break;
			case 2:
				Intent intent = new Intent(ContextHolder.getContext(), 
								SelectBackGroundActivity.class);
				// FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a context that
				// is not an Activity.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ContextHolder.getContext().startActivity(intent);
				break;
			case 3:
				// Code 3 is also the code for which onDraw skips the background.
				SettingManager.getInstance().apply(ContextHolder.getSettingContext(), mContext);
				break;
			case 4:
				Intent i = new Intent();
				i.setAction(Intent.ACTION_VIEW); 
				i.setData(Contacts.People.CONTENT_URI);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ContextHolder.getContext().startActivity(i);
				break;
			case 5:
				// startApp checks that the package is installed before launching it.
				startApp("com.android.vending");
				break;
			case 7:
				startApp("com.google.android.apps.maps" );
				break;
			case 8:
				Intent pickImageIntent = new Intent();
                pickImageIntent.setType("image/*");
                pickImageIntent.setAction(Intent.ACTION_GET_CONTENT);
                pickImageIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ContextHolder.getContext().startActivity(pickImageIntent);
				break;
			case 9:
				IntentLauncher.launchPackage(mContext, "com.google.android.calendar");
				break;
			case 10:
				AppUtils.startDefaultApp(ContextHolder.getContext());
				break;
			case 12:
				Intent intentCamear = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				intentCamear.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ContextHolder.getContext().startActivity(intentCamear);
				break;
			case 13:
				IntentLauncher.launchActivity(mContext, "com.facebook.katana", "com.android.internal.app.ResolverActivity");
				break;
			case 14:
				Intent dialIntent = new Intent(Intent.ACTION_DIAL);
				dialIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ContextHolder.getContext().startActivity(dialIntent);
				break;
			case 15:
				// A failure to disable is logged.
				try {
					SettingsDatabase.getInstance(mContext).setEnabled(false);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 16:
				Intent intentGetImage = new Intent(mContext,BackGroundSettingActivity.class);
				intentGetImage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				ContextHolder.getContext().startActivity(intentGetImage);
				break;
			case 17:
				if(!AppUtils.isChinaLocale(mContext)){
					// Reuses the intent variable declared in case 2, which is still in scope
					// across the switch. The locale picks which city activity opens.
					intent = new Intent(mContext,AddCityActivity.class);
				}else{
					intent = new Intent(mContext, AddChinaCityActivity.class);
				}
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// Starts from mContext rather than the ContextHolder context the other cases use.
				mContext.startActivity(intent);
				break;
			case 18:
				IntentLauncher.launchActivity(mContext, "com.twitter.android", "com.twitter.android.StartActivity");
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * When installed, sends an intent limited to that package. Otherwise it shows the install
	 * dialog and a toast. Exceptions reach the catch in distributeFunction.
	 */
	private void startApp(String pkgName) {
		if (AppUtils.isAppInstalled(ContextHolder.getContext(), pkgName)) {
			Intent intent = new Intent();
			intent.setPackage(pkgName);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			ContextHolder.getContext().startActivity(intent);
		} else {
			DialogActivity.showInstallDialog(mContext,pkgName);
			//提示用户需要安装应用
			Toast.makeText(ContextHolder.getContext(), 
					mContext.getResources().getString(R.string.download_app), 
					Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * <br>功能简述: 是否被点击到
	 * @param x
	 * @param y
	 * @return
	 */
	private boolean isTaped(float x, float y) {
		// Open on the left and top edges, closed on the right and bottom. With mX 100 and mWidth
		// 150, x = 100 misses and x = 250 hits. The bitmap only gates the test and is not read.
		if (mBackgroud != null) {
			return (x - mX) <= mWidth
					&& (x - mX) > 0
					&& (y - mY) <= mHeight
					&& (y - mY) > 0;
		}
		return false;
	}
	
	
	@Override
	public void cleanUp() {
		// Recycles and nulls both bitmaps, so a subclass must fetch them again, as MessageView
		// does in onResume, before they are drawn.
		if (mBackgroud != null) {
			mBackgroud.recycle();
			mBackgroud = null;
		}
		if (mIcon != null) {
			mIcon.recycle();
			mIcon = null;
		}
	}
}
