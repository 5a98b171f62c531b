/*
 * Grid of apps whose activities can handle a PICK request for external images. Each cell shows the
 * app's icon and label. Tapping an icon marks that cell as the single selection, and
 * getCurrentSelect returns the selected app's package name. The list is queried and filtered once
 * in the constructor. The adapter reads the same list and the shared mCurrentPosition, redrawing
 * all cells when the selection changes.
 */
package com.evrotia.goscreenlock.bigtheme.venus;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.text.TextUtils.TruncateAt;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class GalleryGrid extends GridView {

	int mViewWidth;

	/**
	 * Entries are ResolveInfo objects. AppAdapter reads this list directly, so it must not change
	 * without a data-set notification.
	 */
	List mAppItemList = new ArrayList();

	/**
	 * Index of the selected entry in mAppItemList; -1 means nothing is selected.
	 */
	int mCurrentPosition = -1;

	public GalleryGrid(Context context) {
		super(context);

		setNumColumns(3);
		setSelector(android.R.color.transparent);
		DisplayMetrics dm = new DisplayMetrics();
		dm = context.getResources().getDisplayMetrics();
		// Grid size is 80% of screen width by 70% of screen height, centred in a FrameLayout
		// parent. Cell sizes below are fractions of mViewWidth.
		mViewWidth = (int) (0.8 * dm.widthPixels);
		int height = (int) (0.7 * dm.heightPixels);

		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mViewWidth, height,
				Gravity.CENTER);

		setLayoutParams(params);

		mAppItemList = getActivities(getContext());
		if (mAppItemList != null && mAppItemList.size() > 0) {
			// Filters the list in place before the adapter is created, so the adapter only sees
			// entries that survived.
			removeUnlaunchableActivities(mAppItemList, getContext());
		}

		AppAdapter adapter = new AppAdapter(this);
		setAdapter(adapter);
	}

	class AppAdapter extends BaseAdapter implements View.OnClickListener {
		final GalleryGrid grid;

		AppAdapter(GalleryGrid gridView) {
			super();
			grid = gridView;
		}

		@Override
		public int getCount() {
			return mAppItemList.size();
		}

		@Override
		public Object getItem(int position) {
			return mAppItemList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every item reports id 0; positions, not ids, identify items here.
			return 0L;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ResolveInfo resolveInfo = (ResolveInfo) getItem(position);
			LinearLayout itemLayout = null;
			// The cell tree is built only for a new view. Recycled cells are reused, and their
			// parts are found again by the tags "icon", "name" and "selector". Example: on a
			// 1080-pixel-wide screen mViewWidth is 864, so a cell is 328 tall, the icon box 259
			// tall, and the icon 198 square.
			if (convertView == null) {
				itemLayout = new LinearLayout(getContext());
				int iconViewWidth = (int) (0.23f * mViewWidth);
				int height = (int) (0.38f * mViewWidth);
				AbsListView.LayoutParams params = new AbsListView.LayoutParams(
						AbsListView.LayoutParams.FILL_PARENT, height);
				itemLayout.setLayoutParams(params);
				itemLayout.setOrientation(LinearLayout.VERTICAL);

				FrameLayout rootLayout = new FrameLayout(getContext());
				itemLayout.addView(rootLayout);
				LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
						AbsListView.LayoutParams.FILL_PARENT, (int) (0.3f * mViewWidth));
				rootLayout.setLayoutParams(params2);

				FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
						Gravity.CENTER);
				int m = Global.dip2px(8);
				params3.setMargins(m, m, m, m);
				ImageView backGround = new ImageView(getContext());
				backGround.setLayoutParams(params3);
				backGround.setScaleType(ImageView.ScaleType.FIT_CENTER);
				backGround.setBackgroundResource(R.drawable.item_bg);
				rootLayout.addView(backGround);

				FrameLayout.LayoutParams params4 = new FrameLayout.LayoutParams(iconViewWidth,
						iconViewWidth, Gravity.CENTER);
				m = Global.dip2px(3);
				params4.setMargins(m, m, m, m);
				View iconView = new View(getContext());
				iconView.setLayoutParams(params4);
				iconView.setTag("icon");
				rootLayout.addView(iconView);

				ImageView lastImageView = new ImageView(getContext());
				lastImageView.setBackgroundResource(R.drawable.appwidget_item_select);

				FrameLayout.LayoutParams params5 = new FrameLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
						Gravity.RIGHT | Gravity.TOP);
				m = Global.dip2px(8);
				params5.setMargins(m, m, m, m);
				lastImageView.setLayoutParams(params5);
				lastImageView.setTag("selector");
				// Starts hidden; the code near the end of getView decides visibility on every
				// bind.
				lastImageView.setVisibility(View.INVISIBLE);
				rootLayout.addView(lastImageView);

				TextView nameView = new TextView(getContext());
				AbsListView.LayoutParams params6 = new AbsListView.LayoutParams(
						AbsListView.LayoutParams.MATCH_PARENT,
						AbsListView.LayoutParams.WRAP_CONTENT);
				nameView.setLayoutParams(params6);
				nameView.setTag("name");
				nameView.setGravity(Gravity.CENTER);
				nameView.setTextColor(Color.WHITE);
				nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				nameView.setSingleLine(true);
				nameView.setGravity(Gravity.CENTER_HORIZONTAL);
				nameView.setEllipsize(TruncateAt.valueOf("END"));
				itemLayout.addView(nameView);
			} else {
				itemLayout = (LinearLayout) convertView;
			}

			PackageManager pm = getContext().getPackageManager();

			Drawable drawable = resolveInfo.loadIcon(pm);
			View iconView = itemLayout.findViewWithTag("icon");
			iconView.setOnClickListener(this);
			// The view id carries the position, which onClick reads back to learn which cell was
			// tapped.
			iconView.setId(position);
			iconView.setBackgroundDrawable(drawable);

			CharSequence label = resolveInfo.loadLabel(pm);
			// When the label is null, the name text is not set, so a recycled cell keeps whatever
			// text it had.
			if (label != null) {
				TextView nameView = (TextView) itemLayout.findViewWithTag("name");
				nameView.setText(label);
			}

			ImageView imageView = (ImageView) itemLayout.findViewWithTag("selector");
			imageView.setVisibility(mCurrentPosition == position ? View.VISIBLE : View.INVISIBLE);

			// The cell's tag is set on every bind, including recycled cells.
			itemLayout.setTag(Integer.valueOf(position));

			return itemLayout;
		}

		@Override
		public void onClick(View v) {
			int id = v.getId();
			// Stores the tapped position, then notifies the adapter so every visible cell rebinds
			// and only this one shows the selector mark.
			mCurrentPosition = id;

			this.notifyDataSetChanged();
		}
	}

	/**
	 * Returns the activities matching a PICK action on external images in the default category, as
	 * reported by the PackageManager.
	 */
	public static List getActivities(Context context) {

		Intent intent = new Intent("android.intent.action.PICK",
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		PackageManager pm = context.getPackageManager();
		return pm.queryIntentActivities(intent, 0);
	}

	public String getCurrentSelect() {
		// Returns null when nothing is selected or the stored position is out of range for the
		// current list.
		if (mCurrentPosition < 0 || mCurrentPosition >= mAppItemList.size()) {
			return null;
		}
		ResolveInfo info = (ResolveInfo) mAppItemList.get(mCurrentPosition);
		return info.activityInfo.packageName;
	}

	/**
	 * Callers pass mAppItemList itself, so entries are removed from the list being walked. An
	 * entry is dropped when its package name is null or the intent from
	 * Global.getIntentByPackageName is reported unavailable. Any exception stops filtering, and
	 * the list is left as filtered so far.
	 */
	private void removeUnlaunchableActivities(List activities, Context c) {
		try {
			int size = activities.size();
			// walk backwards so removing entries does not shift the ones still to check
			for (int i = size - 1; i >= 0; i--) {
				Object object = activities.get(i);
				if (object instanceof ResolveInfo) {
					ResolveInfo info = (ResolveInfo) object;
					String packageName = info.activityInfo.packageName;
					if (packageName == null) {
						mAppItemList.remove(info);
						continue;
					}
					Intent intent = Global.getIntentByPackageName(c, packageName);
					if (!Global.isIntentAvailable(c, intent)) {
						mAppItemList.remove(info);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
