/*
 * An empty Activity; the tests expect NetActivity to start it.
 */
package com.example.administrator;

import android.app.Activity;

public class MainActivity extends Activity {
}
