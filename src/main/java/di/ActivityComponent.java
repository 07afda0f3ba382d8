package di;

import com.library.hupd.ui.HeadUpDisplayActivity;

/**
 * The activity component's injector for HeadUpDisplayActivity, which Hilt_HeadUpDisplayActivity
 * calls once the activity's context is available.
 */
public interface ActivityComponent {
    void injectHeadUpDisplayActivity(HeadUpDisplayActivity activity);
}
