/*
 * Shows the background settings screen as two radio groups, one for a type and one for a position,
 * and checks the buttons that match values read from BackgroundSettings. Only after those stored
 * choices are applied are the change listeners attached. The preview image also gets a click
 * listener. What each listener does lives in those listener classes, which receive this activity.
 */
package com.sytadex.go.launcherex.theme.cover.ui.view;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evrotia.goscreenlock.bigtheme.venus.R;
import com.go.weather.settings.WeatherSettings;

public class BackGroundSettingActivity extends Activity {
	private RadioGroup groupOne;
	RadioButton firstOption;
	RadioButton secondOption;
	RadioButton thirdOption;
	private RadioButton fourthOption;
	private RadioGroup groupTwo;
	private ImageView previewImage;
	RadioButton fifthOption;
	RadioButton sixthOption;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.background_setting);

		groupOne = (RadioGroup) findViewById(R.id.setting_radio_group1);
		firstOption = (RadioButton) findViewById(R.id.setting_radio_first_option);
		secondOption = (RadioButton) findViewById(R.id.setting_radio_second_option);
		thirdOption = (RadioButton) findViewById(R.id.setting_radio_third_option);
		fourthOption = (RadioButton) findViewById(R.id.setting_radio_four_option);

		groupTwo = (RadioGroup) findViewById(R.id.setting_radio_group2);
		fifthOption = (RadioButton) findViewById(R.id.setting_radio_fifth_option);
		sixthOption = (RadioButton) findViewById(R.id.setting_radio_sixth_option);

		previewImage = (ImageView) findViewById(R.id.setting_background_img);

		// Stored types 1 to 4 map in order to the four buttons of the first group; any other value
		// leaves the group as the layout declares it.
		switch (BackgroundSettings.getBackgroundType(this)) {
		case 1:
			firstOption.setChecked(true);
			break;
		case 2:
			secondOption.setChecked(true);
			break;
		case 3:
			thirdOption.setChecked(true);
			break;
		case 4:
			fourthOption.setChecked(true);
			break;
		default:
			break;
		}
		switch (BackgroundSettings.getBackgroundPosition(this)) {
		case 0:{
			// No stored choice: fall back to the weather setting
			if(1 == WeatherSettings.getPositionMode(this)){
				if(fifthOption != null){
					fifthOption.setChecked(true);
				}
			}else{
				if(sixthOption != null){
					sixthOption.setChecked(true);
				}
			}
		}
			break;
		case 1:
			fifthOption.setChecked(true);
			break;
		case 2:
			sixthOption.setChecked(true);
			break;
		default:
			break;
		}

		// Attached after the setChecked calls above, so the initial selection is not reported to
		// these listeners as a change.
		groupOne.setOnCheckedChangeListener(new TypeCheckListener(this));
		groupTwo.setOnCheckedChangeListener(new PositionCheckListener(this));

		previewImage.setOnClickListener(new ImageClickListener(this));
	}
}
