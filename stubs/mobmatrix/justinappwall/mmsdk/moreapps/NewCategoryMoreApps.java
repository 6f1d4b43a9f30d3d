// Stand-in for the mmsdk app-wall SDK's more-apps wall, which no registry here serves: its strip
// is the same plain "More apps" placeholder as the general wall's.
package mobmatrix.justinappwall.mmsdk.moreapps;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import mobmatrix.justinappwall.mmsdk.StartAppWall.NewCategoryAppWall;

public class NewCategoryMoreApps {
    public void MoreAppWall(Activity activity, String category) {
        Log.d("NewCategoryMoreApps", "more-apps wall, category " + category);
    }

    public LinearLayout layout_recycle(Activity activity) {
        return new NewCategoryAppWall().layout_recycle(activity);
    }
}
