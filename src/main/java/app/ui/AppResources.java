/*
 * Holds a one-element array of attribute ids containing gnt_template_type.
 */
package app.ui;

import com.cymerex.cheatcodeforindianbikedriving3d.R;

public abstract class AppResources {
    public static final int[] resourceIds = new int[]{R.attr.gnt_template_type};
}
