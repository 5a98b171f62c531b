/*
 * Activity subclass with no code of its own.
 */
package com.evrotia.goscreenlock.bigtheme.venus;

import android.app.Activity;

public class ForSearch extends Activity {

}
